package com.lorririx.smart.play.domain;

/** P2P play experience counters (filled by the P2P engine, which this build lacks). */
public class P2PExperienceItem {
}
