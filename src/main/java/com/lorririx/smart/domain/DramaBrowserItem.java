package com.lorririx.smart.domain;

import java.io.Serializable;

/** A site entry of a WebItem's site list. */
public class DramaBrowserItem implements Serializable {
}
