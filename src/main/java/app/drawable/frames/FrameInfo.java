/*
 * Reports a frame's display duration by index, along with the intrinsic width and height.
 */
package app.drawable.frames;

public interface FrameInfo {
    int getFrameDurationMs(int i);

    int getIntrinsicHeight();

    int getIntrinsicWidth();
}
