/*
 * Runs OpenGL ES drawing for a TextureView on a private HandlerThread, and that thread owns the
 * EGL display, context and window surface. When the view's SurfaceTexture becomes available, any
 * earlier thread is ended and a new one is started. EGL is set up on the new thread, and the
 * renderer then gets its created and changed callbacks. Frames come from the mDraw runnable, which
 * draws, swaps buffers and, in continuous mode, reposts itself. The client version and config bits
 * are read only in initEgl, so changing them affects only the next surface. teardown queues the
 * EGL release and thread quit behind pending GL work, then blocks until the thread has ended.
 */
package com.salesforce.android.sos.ui.agent;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;

import androidx.annotation.Nullable;

/**
 * A TextureView that renders with OpenGL ES on a thread of its own, as GLSurfaceView does for a
 * SurfaceView: a renderer draws when asked ({@link #RENDERMODE_WHEN_DIRTY}) or continuously.
 * The view can be translucent, which a SurfaceView cannot.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * In this mode a frame is drawn only after requestRender, onResume or a surface callback asks
     * for one.
     */
    public static final int RENDERMODE_WHEN_DIRTY = 0;
    /**
     * In this mode mDraw reposts itself every 16 ms, close to 60 frames a second, until the view
     * is paused or torn down.
     */
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    /** Draws into the view's GL surface; called on the GL thread (the GL10 argument is null). */
    public interface Renderer extends GLSurfaceView.Renderer {
    }

    @Nullable
    private Renderer mRenderer;
    /**
     * Passed as EGL_CONTEXT_CLIENT_VERSION when the context is created; the default asks for an ES
     * 2 context.
     */
    private int mClientVersion = 2;
    /**
     * Bit sizes in the order red, green, blue, alpha, depth, stencil. The default asks for 8 bits
     * per colour and alpha, a 16-bit depth buffer and no stencil. initEgl reads the six entries by
     * index.
     */
    private int[] mConfigSpec = {8, 8, 8, 8, 16, 0};
    private int mRenderMode = RENDERMODE_CONTINUOUSLY;
    /**
     * Blocks new frame requests and stops the continuous loop from reposting, but it does not
     * remove a draw that is already queued.
     */
    private boolean mPaused;

    @Nullable
    private HandlerThread mThread;
    /**
     * Non-null only between onSurfaceTextureAvailable and teardown; once it is null, requestRender
     * does nothing and the repost loop ends.
     */
    @Nullable
    private Handler mGLHandler;
    /**
     * The three EGL handles are only used on the GL thread, in initEgl, drawFrame, releaseEgl and
     * the size-change runnable, and they go back to the EGL_NO_ values after release.
     */
    private EGLDisplay mDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext mContext = EGL14.EGL_NO_CONTEXT;
    private EGLSurface mSurface = EGL14.EGL_NO_SURFACE;

    private final Runnable mDraw = new Runnable() {
        @Override
        public void run() {
            drawFrame();
            // mGLHandler is read fresh each time, so once teardown clears it the loop ends after
            // the current frame.
            if (mRenderMode == RENDERMODE_CONTINUOUSLY && mGLHandler != null && !mPaused) {
                // The delay counts from after this frame's draw and swap, so the real rate is
                // somewhat under 1000 / 16 = 62.5 frames a second.
                mGLHandler.postDelayed(this, 16);
            }
        }
    };

    public GLTextureView(Context context) {
        super(context);
        // The view listens to its own SurfaceTexture, and those callbacks start and end the GL
        // thread.
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        mClientVersion = version;
    }

    public void setEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
        mConfigSpec = new int[]{red, green, blue, alpha, depth, stencil};
    }

    public void setRenderer(Renderer renderer) {
        mRenderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
    }

    public void requestRender() {
        Handler handler = mGLHandler;
        if (handler != null && !mPaused) {
            // Removing any queued or delayed draw first keeps requests from stacking, so several
            // calls made before the GL thread runs give one frame. In continuous mode the call
            // also restarts the 16 ms schedule from now.
            handler.removeCallbacks(mDraw);
            handler.post(mDraw);
        }
    }

    public void onPause() {
        // Touches neither the GL thread nor EGL; continuous drawing stops when the next frame's
        // repost check sees the flag.
        mPaused = true;
    }

    public void onResume() {
        mPaused = false;
        // Restarts the continuous loop, which ended once a frame saw mPaused, or draws one frame
        // in dirty mode.
        requestRender();
    }

    /** Ends the GL thread and frees the GL surface and context. */
    public void teardown() {
        // The fields are copied and then cleared first, so requestRender and the draw loop see a
        // null handler from this point on.
        final HandlerThread thread = mThread;
        final Handler handler = mGLHandler;
        mGLHandler = null;
        mThread = null;
        if (handler != null) {
            // Posted behind any GL work already queued, so a pending setup or draw finishes before
            // EGL is released on the thread where it was made current.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    releaseEgl();
                    // quit ends the looper without running messages still pending, such as a
                    // delayed continuous draw.
                    thread.quit();
                }
            });
            try {
                // Blocks the caller until the GL thread has released EGL and ended. If the wait is
                // interrupted, it stops waiting and restores the interrupt flag, so the release
                // may still be in progress.
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {
        // Ends any earlier GL thread first, so the view has at most one GL thread and one EGL
        // context.
        teardown();
        mThread = new HandlerThread("GLTextureView");
        mThread.start();
        mGLHandler = new Handler(mThread.getLooper());
        mGLHandler.post(new Runnable() {
            @Override
            public void run() {
                // The renderer's created and changed callbacks run only when EGL is fully set up
                // and current on this thread.
                if (initEgl(surface) && mRenderer != null) {
                    mRenderer.onSurfaceCreated(null, null);
                    mRenderer.onSurfaceChanged(null, width, height);
                }
            }
        });
        // Posted after the setup runnable on the same looper, so the first frame runs only after
        // setup.
        requestRender();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, final int width, final int height) {
        Handler handler = mGLHandler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Skips the resize when EGL setup made no surface or the surface has been
                    // released.
                    if (mRenderer != null && mSurface != EGL14.EGL_NO_SURFACE) {
                        mRenderer.onSurfaceChanged(null, width, height);
                    }
                }
            });
        }
        requestRender();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        teardown();
        // Returning true lets the TextureView release the SurfaceTexture; by this point teardown
        // has already waited for the GL thread to end.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Sets up EGL on the calling GL thread and makes the new context current. It returns false at
     * the first failing step and leaves any handles made so far for releaseEgl.
     */
    private boolean initEgl(SurfaceTexture surface) {
        mDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the major version into version[0] and the minor version into
        // version[1].
        if (mDisplay == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(mDisplay, version, 0, version, 1)) {
            return false;
        }
        // Key/value pairs ended by EGL_NONE. The renderable type always asks for ES 2 support,
        // whatever mClientVersion holds.
        int[] attributes = {
                EGL14.EGL_RED_SIZE, mConfigSpec[0],
                EGL14.EGL_GREEN_SIZE, mConfigSpec[1],
                EGL14.EGL_BLUE_SIZE, mConfigSpec[2],
                EGL14.EGL_ALPHA_SIZE, mConfigSpec[3],
                EGL14.EGL_DEPTH_SIZE, mConfigSpec[4],
                EGL14.EGL_STENCIL_SIZE, mConfigSpec[5],
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one matching config; a count of zero means no config meets the
        // requested bit sizes.
        if (!EGL14.eglChooseConfig(mDisplay, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            return false;
        }
        mContext = EGL14.eglCreateContext(mDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, mClientVersion, EGL14.EGL_NONE}, 0);
        mSurface = EGL14.eglCreateWindowSurface(mDisplay, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
        // Short-circuit order means eglMakeCurrent runs only when both the context and the surface
        // were created.
        return mContext != EGL14.EGL_NO_CONTEXT && mSurface != EGL14.EGL_NO_SURFACE
                && EGL14.eglMakeCurrent(mDisplay, mSurface, mSurface, mContext);
    }

    private void drawFrame() {
        // Returning early here covers frames before setup succeeds and frames after release.
        if (mRenderer == null || mSurface == EGL14.EGL_NO_SURFACE) {
            return;
        }
        mRenderer.onDrawFrame(null);
        // The swap after onDrawFrame is what puts the finished frame on the TextureView.
        EGL14.eglSwapBuffers(mDisplay, mSurface);
    }

    private void releaseEgl() {
        if (mDisplay != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound from this thread before the surface and context are
            // destroyed.
            EGL14.eglMakeCurrent(mDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (mSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(mDisplay, mSurface);
            }
            if (mContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(mDisplay, mContext);
            }
            EGL14.eglTerminate(mDisplay);
        }
        // The handles are reset even when no display was ever set, so later draw and size-change
        // calls see no surface.
        mDisplay = EGL14.EGL_NO_DISPLAY;
        mContext = EGL14.EGL_NO_CONTEXT;
        mSurface = EGL14.EGL_NO_SURFACE;
    }
}
