package com.salesforce.android.sos.ui.nonblocking.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * A region of the Status circle with its text: the text is centred in the region, at a size of
 * the region's height divided by the font-size scale, and shortened with an ellipsis to fit.
 */
public class StatusTextArea {
    private final RectF mRect;
    @ColorInt
    private int mColor;
    @Nullable
    private String mText;
    private float mFontSizeScale = 3.0f;

    public StatusTextArea(RectF rect, @ColorInt int color) {
        mRect = rect;
        mColor = color;
    }

    public void setRect(RectF rect) {
        mRect.set(rect);
    }

    public RectF getRect() {
        return mRect;
    }

    public void setText(@Nullable String text, @ColorInt int color) {
        mText = text;
        mColor = color;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public void setFontSizeScale(float fontSizeScale) {
        mFontSizeScale = fontSizeScale;
    }

    public void draw(Canvas canvas, Paint paint) {
        if (TextUtils.isEmpty(mText) || mRect.isEmpty()) {
            return;
        }
        paint.setColor(mColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(mRect.height() / mFontSizeScale);
        String text = mText;
        if (paint.measureText(text) > mRect.width()) {
            text = TextUtils.ellipsize(text, new android.text.TextPaint(paint), mRect.width(),
                    TextUtils.TruncateAt.END).toString();
        }
        float baseline = mRect.centerY() - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, mRect.centerX(), baseline, paint);
    }
}
