package com.lorririx.smart.domain;

import java.io.Serializable;

/** An episode entry of a WebItem's drama list. */
public class DramaItem implements Serializable {
}
