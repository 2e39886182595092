/*
 * Mutable holder pairing one segment's count, start, end, id and position with its SubItem; it
 * checks and derives nothing, so callers must keep the values consistent with each other.
 */
package com.lorririx.smart.play.call;

import com.lorririx.smart.domain.SubItem;

/**
 * 段信息
 * 
 */
public class SegmentInfo {
    private SubItem subItem;
    private int segCount;
    private int segEnd;
    private int segId;
    private int segPos;
    private int segStart;
    
    public SubItem getSubItem() {
        return subItem;
    }
    public void setSubItem(SubItem subItem) {
        this.subItem = subItem;
    }
    public int getSegCount() {
        return segCount;
    }
    public void setSegCount(int segCount) {
        this.segCount = segCount;
    }
    public int getSegEnd() {
        return segEnd;
    }
    public void setSegEnd(int segEnd) {
        this.segEnd = segEnd;
    }
    public int getSegId() {
        return segId;
    }
    public void setSegId(int segId) {
        this.segId = segId;
    }
    public int getSegPos() {
        return segPos;
    }
    public void setSegPos(int segPos) {
        this.segPos = segPos;
    }
    public int getSegStart() {
        return segStart;
    }
    public void setSegStart(int segStart) {
        this.segStart = segStart;
    }
    /**
     * Leaves every int at 0 and subItem null until the setters are called.
     */
    public SegmentInfo() {}
    /**
     * Parameters run count, end, id, pos, start, then subItem, unlike the field order, and all
     * five ints share a type, so swapped arguments compile without warning.
     */
    public SegmentInfo(int segCount, int segEnd, int segId, int segPos,
            int segStart, SubItem subItem) {
        super();
        this.segCount = segCount;
        this.segEnd = segEnd;
        this.segId = segId;
        this.segPos = segPos;
        this.segStart = segStart;
        this.subItem = subItem;
    }
    
}
