// Stand-in for the app packer's runtime (com.ali.fixHelper), which registers native method bodies by id. There are no
// such bodies here (the methods that run have Java bodies), so fixfunc does nothing.
package com.ali;

public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
