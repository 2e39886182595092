// Stand-in for the app packer's runtime (com.ali.fixHelper): the packer registered native method bodies by id.
// Those bodies are Java again, so registering does nothing.
package com.ali;

public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
