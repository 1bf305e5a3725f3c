// Stand-in for eightbitlab's BlurView library (com.github.Dimezis:BlurView), which is not served here: the controller a BlurView holds; release() frees it.
package eightbitlab.com.blurview;

public interface BlurController {
    void release();

    /** The controller a BlurView starts with: nothing to free. */
    BlurController NONE = () -> { };
}
