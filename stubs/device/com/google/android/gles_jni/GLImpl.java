// Device stand-in: an empty GL. EGL10's static init reaches it through EGLContextImpl; android-all's
// own needs its natives.
package com.google.android.gles_jni;

/**
 * Implements only the method-less GL interface, while Android's GLImpl also implements GL10 and
 * GL11.
 */
public class GLImpl implements javax.microedition.khronos.opengles.GL {
}
