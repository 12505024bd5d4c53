/*
 * displayFrame parks each incoming frame in a one-slot mailbox guarded by mFrameLock. On the GL
 * thread, onDrawFrame takes that frame, and upload copies its three planes into three luminance
 * textures before the frame is recycled. draw then renders a quad sized by the fill or fit rule,
 * and the shader converts YUV to RGB and discards pixels outside the mask. onSurfaceCreated builds
 * the program and textures, and onSurfaceChanged supplies the view size. Until a frame and a size
 * both exist, a draw only clears.
 */
package com.salesforce.android.sos.ui.agent;

import android.opengl.GLES20;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.util.Size;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import javax.inject.Inject;

/**
 * Draws the agent's video frames (I420: a Y plane, then quarter-size U and V planes) with OpenGL
 * ES 2. The frame fills the view (cropped) or fits in it (letterboxed); in mask mode 0 only the
 * circle inscribed in the view is drawn, for the round agent view, in mode 1 the whole view.
 */
public class GLRenderer implements GLTextureView.Renderer {

    /** Told after a frame was drawn. */
    public interface Callbacks {
        void onAgentRendererDidDraw();
    }

    /**
     * The clip-space position is passed on as vPosition so the fragment shader can test each pixel
     * against the mask circle.
     */
    private static final String VERTEX_SHADER =
            "attribute vec2 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "varying vec2 vPosition;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(aPosition, 0.0, 1.0);\n"
            + "  vTexCoord = aTexCoord;\n"
            + "  vPosition = aPosition;\n"
            + "}\n";

    /**
     * When uMask is below 0.5, fragments with |p| > 1 are discarded. The colour maths is the
     * BT.601 limited-range conversion: Y is expanded from 16..235, and U and V are centred on 0.5.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D uY;\n"
            + "uniform sampler2D uU;\n"
            + "uniform sampler2D uV;\n"
            + "uniform float uMask;\n"
            + "uniform vec2 uViewScale;\n"
            + "varying vec2 vTexCoord;\n"
            + "varying vec2 vPosition;\n"
            + "void main() {\n"
            + "  vec2 p = vPosition * uViewScale;\n"
            + "  if (uMask < 0.5 && dot(p, p) > 1.0) { discard; }\n"
            + "  float y = texture2D(uY, vTexCoord).r;\n"
            + "  float u = texture2D(uU, vTexCoord).r - 0.5;\n"
            + "  float v = texture2D(uV, vTexCoord).r - 0.5;\n"
            + "  y = 1.1643 * (y - 0.0625);\n"
            + "  gl_FragColor = vec4(y + 1.5958 * v, y - 0.39173 * u - 0.81290 * v, y + 2.017 * u, 1.0);\n"
            + "}\n";

    /**
     * Guards only mPendingFrame, the single slot shared between displayFrame and onDrawFrame.
     */
    private final Object mFrameLock = new Object();
    @Nullable
    private AVRenderer.Frame mPendingFrame;
    @Nullable
    private Callbacks mListener;
    /**
     * Volatile so that a setter on another thread is seen at the next draw. A value of 0 or less
     * masks, and 1 or more draws the whole quad.
     */
    private volatile int mFrameMaskMode = 0;
    private volatile boolean mVideoFit = false;

    /**
     * The fields from here on are used only inside the GL callbacks and the upload and draw steps.
     */
    private int mProgram;
    private final int[] mTextures = new int[3];
    private int mViewWidth;
    private int mViewHeight;
    /**
     * Stays 0x0 until the first upload, which keeps onDrawFrame from drawing with undefined
     * textures.
     */
    private Size mFrameSize = Size.create(0, 0);
    private boolean mMirrored;

    @Inject
    public GLRenderer() {
    }

    public void setListener(@Nullable Callbacks listener) {
        mListener = listener;
    }

    public void setFrameMaskMode(int frameMaskMode) {
        mFrameMaskMode = frameMaskMode;
    }

    public void enableVideoFit(boolean enabled) {
        mVideoFit = enabled;
    }

    /** Keeps the frame for the next draw; a frame not drawn yet is recycled. */
    public void displayFrame(AVRenderer.Frame frame) {
        // The check and the swap happen under one lock, so the draw side cannot take the old frame
        // while it is being recycled. The latest frame wins.
        synchronized (mFrameLock) {
            if (mPendingFrame != null) {
                mPendingFrame.recycle();
            }
            mPendingFrame = frame;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(mProgram, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(mProgram);
        GLES20.glGenTextures(3, mTextures, 0);
        // GLES2 samples non-power-of-two textures, such as 640x480, only with clamp-to-edge
        // wrapping and non-mipmap filters; otherwise the texture is incomplete.
        for (int texture : mTextures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Kept for the aspect and mask-circle maths in draw.
        mViewWidth = width;
        mViewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        AVRenderer.Frame frame;
        // The frame is taken under the lock but uploaded outside it, so displayFrame never waits
        // on GL work.
        synchronized (mFrameLock) {
            frame = mPendingFrame;
            mPendingFrame = null;
        }
        if (frame != null) {
            upload(frame);
            // glTexImage2D copies the pixels before it returns, so the frame can be recycled
            // straight away.
            frame.recycle();
        }
        // Clearing with alpha 0 makes masked-out and letterbox areas transparent.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // With no new frame, the last uploaded textures are drawn again, and the callback fires
        // only when a new frame was drawn.
        if (mFrameSize.getWidth() == 0 || mViewWidth == 0 || mViewHeight == 0) {
            return;
        }
        draw();
        if (frame != null && mListener != null) {
            mListener.onAgentRendererDidDraw();
        }
    }

    private void upload(AVRenderer.Frame frame) {
        Size size = frame.getSize();
        ByteBuffer buffer = frame.getBuffer();
        int w = size.getWidth();
        int h = size.getHeight();
        // Chroma sizes round up: a 641x481 frame has 321x241 U and V planes.
        int cw = (w + 1) / 2;
        int ch = (h + 1) / 2;
        int[] widths = {w, cw, cw};
        int[] heights = {h, ch, ch};
        int offset = 0;
        // Alignment 1 is set because chroma rows, such as 321 bytes, need not be multiples of 4.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        for (int i = 0; i < 3; i++) {
            // slice() starts at the current position. For 640x480, Y takes 307200 bytes, U starts
            // at 307200 and V at 384000.
            buffer.position(offset);
            // Texture unit i matches the sampler index given to uY, uU and uV in draw.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[i]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, widths[i], heights[i], 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer.slice());
            offset += widths[i] * heights[i];
        }
        buffer.position(0);
        mFrameSize = size;
        mMirrored = frame.isMirroredX();
    }

    private void draw() {
        // Scale of the quad so that the frame keeps its aspect: fill crops, fit letterboxes.
        float viewAspect = mViewWidth / (float) mViewHeight;
        float frameAspect = mFrameSize.getWidth() / (float) mFrameSize.getHeight();
        float sx = 1f;
        float sy = 1f;
        boolean wider = frameAspect > viewAspect;
        // Example: a 1000x500 view has aspect 2 and a 640x480 frame has aspect 1.333, so wider is
        // false. With fit on, sx = 0.667 and bars appear left and right. With fill, sy = 1.5 and
        // the top and bottom are cropped.
        if (wider == mVideoFit) {
            sy = viewAspect / frameAspect;
        } else {
            sx = frameAspect / viewAspect;
        }
        // Mirroring swaps the s coordinates. The bottom vertices get t = 1 because the buffer's
        // first row sits at t = 0 and should appear at the top.
        float left = mMirrored ? 1f : 0f;
        float right = mMirrored ? 0f : 1f;
        float[] quad = {
                -sx, -sy, left, 1f,
                sx, -sy, right, 1f,
                -sx, sy, left, 0f,
                sx, sy, right, 0f};
        // Each vertex has 4 floats (x, y, s, t), giving a stride of 16 bytes. Client-side vertex
        // arrays need a direct buffer in native byte order.
        FloatBuffer vertices = ByteBuffer.allocateDirect(quad.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertices.put(quad).position(0);

        GLES20.glUseProgram(mProgram);
        int position = GLES20.glGetAttribLocation(mProgram, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(mProgram, "aTexCoord");
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(position);
        // Moving the buffer to position 2 skips x and y, so aTexCoord reads s and t from the same
        // interleaved buffer.
        vertices.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "uY"), 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "uU"), 1);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "uV"), 2);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "uMask"), mFrameMaskMode);
        // Positions are in clip space; the mask circle is the one inscribed in the view.
        float min = Math.min(mViewWidth, mViewHeight);
        // Example: in a 200x100 view, the scale is (2, 1), so p.x spans ±2 and p.y spans ±1. The
        // unit circle then has a 50-pixel radius about the centre.
        GLES20.glUniform2f(GLES20.glGetUniformLocation(mProgram, "uViewScale"), mViewWidth / min, mViewHeight / min);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // The strip runs bottom-left, bottom-right, top-left, top-right, which forms two triangles
        // covering the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
