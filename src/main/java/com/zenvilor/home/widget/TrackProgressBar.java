package com.zenvilor.home.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.ConvertUtil;

/**
 * Draws a progress bar that shows the status of the entire track.
 */
public class TrackProgressBar extends View {
  /**
   * onDraw divides by max, so it should stay above zero.
   */
  private int max = 100;

  /**
   * gold, silver and progress use the same scale as max. A value of 0 hides that marker.
   */
  private int gold = 0;

  private int silver = 0;

  private int progress = 0;

  /** The height of the component. */
  private int height;

  /** The width of the component. */
  private int width;

  /** The radius of the rounded rectangle for the progress bar. */
  private final int progressBarRectRadius = ConvertUtil.convertDpToPx(getContext(), 4.0F);

  /** What color should we paint the area of the component that isn't filled? */
  private final int fillColor;

  /** A {@link RectF} that's used for drawing the fill area. */
  private final RectF fillRect = new RectF();

  /** A {@link Paint} for drawing the fill area. */
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  /** The color of the stroke around the component. */
  private final int strokeColor;

  /** The width of the stroke around the component. */
  private final int strokeWidth;

  /** A {@link RectF} that's used for drawing the track. */
  private final RectF strokeRect;

  /** A {@link Paint} for drawing strokes. */
  private final Paint strokePaint;

  /** The color of the filled progress area. */
  private final int progressColor;

  /** The color of the gold marker. */
  private final int trackGoldColor;

  /** The color of the silver marker. */
  private final int trackSilverColor;

  /**
   * Constructor called when a new {@link TrackProgressBar} is created. Loads attributes from XML.
   */
  public TrackProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    fillPaint.setStyle(Paint.Style.FILL);

    strokeRect = new RectF();
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);

    TypedArray attributes = getContext().getTheme()
        .obtainStyledAttributes(attrs, R.styleable.TrackProgressBar, 0, 0);
    try {
      //Track Background color
      fillColor = attributes.getColor(R.styleable.TrackProgressBar_trackBackgroundColor, Color.WHITE);

      strokeColor = attributes.getColor(R.styleable.TrackProgressBar_trackStrokeColor, Color.GRAY);
      strokeWidth =
          attributes.getDimensionPixelOffset(R.styleable.TrackProgressBar_trackStrokeWidth, 1);
      strokePaint.setStrokeWidth(strokeWidth);
      //Progress color
      progressColor =
          attributes.getColor(R.styleable.TrackProgressBar_trackProgressColor, Color.RED);
      //Gold circle color
      trackGoldColor =
          attributes.getColor(R.styleable.TrackProgressBar_trackGoldColor, Color.YELLOW);
      //Silver circle color
      trackSilverColor =
          attributes.getColor(R.styleable.TrackProgressBar_trackSilverColor, Color.GRAY);
    } finally {
      // Recycled in finally, so the TypedArray is released even if a read throws.
      attributes.recycle();
    }
  }

  public TrackProgressBar(Context context) {
    this(context, null);
  }

  public TrackProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public int getMax() {
    return max;
  }

  public void setMax(int max) {
    this.max = max;
    postInvalidate();
  }

  public int getGold() {
    return gold;
  }

  public void setGold(int gold) {
    this.gold = gold;
    postInvalidate();
  }

  public int getSilver() {
    return silver;
  }

  public void setSilver(int silver) {
    this.silver = silver;
    postInvalidate();
  }

  public int getProgress() {
    return progress;
  }

  public void setProgress(int progress) {
    this.progress = progress;
    postInvalidate();
  }

  public void animateProgress(int newProgress) {
    // Animates through setProgress and getProgress by the name "progress", so renaming them breaks
    // the animation.
    ObjectAnimator progressAnimation = ObjectAnimator.ofInt(this, "progress", getProgress(), newProgress);
    progressAnimation.setDuration(250);
    progressAnimation.start();
  }

  /**
   * Draws the track, the gold and silver markers and the progress fill.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Example: width 200, paddings 10, stroke 2 give trackWidth 178 and trackLeft 11. Height 40
    // with no padding gives trackTop 10, trackBottom 30, goldRadius 20 and goldInnerRadius 10.
    int trackWidth = getWidth() - ViewCompat.getPaddingEnd(this) - ViewCompat.getPaddingStart(this) - strokeWidth;
    int trackLeft = ViewCompat.getPaddingStart(this) + strokeWidth / 2;
    int trackHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
    int trackTop = trackHeight / 4;
    int trackBottom = trackTop + trackHeight / 2;
    int goldRadius = trackHeight / 2;
    int goldInnerRadius = trackHeight / 4;
    // With gold 50 of max 100 and trackWidth 178, goldLeft is 89.
    float goldLeft = (float)(trackWidth * gold) / (float) max;
    float silverLeft = (float)(trackWidth * silver) / (float) max;

    // With goldRadius 20 and stroke 2, the marker radius is 18.
    int goldRadiusInner = goldRadius - strokeWidth;

    strokeRect.set(trackLeft, trackTop, trackLeft + trackWidth, trackBottom);
    strokePaint.setColor(strokeColor);
    canvas.drawRoundRect(strokeRect, progressBarRectRadius, progressBarRectRadius, strokePaint);

    if (gold > 0) {
      // Markers near either end are moved inward by their radius, so the circle stays inside the
      // track.
      if(goldLeft < goldRadiusInner) {
        goldLeft = goldLeft + goldRadiusInner;
      }
      if(goldLeft > (trackWidth - goldRadiusInner)) {
        goldLeft = goldLeft - goldRadiusInner;
      }

      // The centre is trackBottom - goldRadius / 2, which is 30 - 10 = 20 in the example, the
      // track's middle.
      canvas.drawCircle(goldLeft, trackBottom - (goldRadius / 2), goldRadiusInner, strokePaint);
    }

    // When silver equals gold, only the gold marker is drawn.
    if (silver > 0 && silver != gold) {
      if(silverLeft < goldRadiusInner) {
        silverLeft = silverLeft + goldRadiusInner;
      }
      if(silverLeft > (trackWidth - goldRadiusInner)) {
        silverLeft = silverLeft - goldRadiusInner;
      }

      canvas.drawCircle(silverLeft, trackBottom - (goldRadius / 2), goldRadiusInner, strokePaint);
    }

    // The fill goes over the outlines, so only the outer edge of the stroke stays visible.
    fillPaint.setColor(fillColor);
    canvas.drawRoundRect(strokeRect, progressBarRectRadius, progressBarRectRadius, fillPaint);

    if (progress > 0) {
      fillPaint.setColor(progressColor);
      // With progress 50, max 100 and trackWidth 178, the fill is 89 wide.
      float progressWidth = (float)(trackWidth * this.progress) / (float) max;
      fillRect.set(trackLeft, trackTop, trackLeft + progressWidth, trackBottom);
      canvas.drawRoundRect(fillRect, progressBarRectRadius, progressBarRectRadius, fillPaint);
    }

    if (gold > 0) {
      // The marker's ring takes the progress colour once progress reaches it. Before that it uses
      // the background colour.
      if (progress < gold) {
        fillPaint.setColor(fillColor);
      } else {
        fillPaint.setColor(progressColor);
      }
      canvas.drawCircle(goldLeft, trackBottom - (goldRadius / 2), goldRadiusInner, fillPaint);
      fillPaint.setColor(trackGoldColor);
      canvas.drawCircle(goldLeft, trackBottom - (goldRadius / 2), goldInnerRadius, fillPaint);
    }

    if (silver > 0 && silver != gold) {
      if (progress < silver) {
        fillPaint.setColor(fillColor);
      } else {
        fillPaint.setColor(progressColor);
      }
      canvas.drawCircle(silverLeft, trackBottom - (goldRadius / 2), goldRadiusInner, fillPaint);
      fillPaint.setColor(trackSilverColor);
      canvas.drawCircle(silverLeft, trackBottom - (goldRadius / 2), goldInnerRadius, fillPaint);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Both spec sizes are taken whatever their mode, so wrap_content gets the full space offered.
    int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
    MeasureSpec.getMode(heightMeasureSpec);
    int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
    height = parentHeight;
    width = parentWidth;
    setMeasuredDimension(width, height);
  }
}
