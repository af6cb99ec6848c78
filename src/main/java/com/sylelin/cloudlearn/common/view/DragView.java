/*
 * A text view the user drags with a finger: moving shifts the view, and lifting the finger reports
 * the finger's screen position to the listener and puts the view back at the translation it had on
 * its very first press.
 */
package com.sylelin.cloudlearn.common.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * @功能描述: 可拖动的悬浮视图
 */

public class DragView extends AppCompatTextView {

    float downX;
    float downY;
    float originTranslationX = 0;
    float originTranslationY = 0;
    /**
     * Cleared on the first ACTION_DOWN, so the origin translation is captured once and every later
     * drag snaps back to that same place.
     */
    boolean firstTouch = true;

    //监听
    onMoveListener moveListener;

    //接口
    public interface onMoveListener {
        void onMoveListener(float x, float y);
    }

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                //如果是第一次接触的时候，保存最初的x，y的translation的值
                if (firstTouch) {
                    originTranslationX = this.getTranslationX();
                    originTranslationY = this.getTranslationY();
                    //标志位设为false
                    firstTouch = false;
                }
                break;
            case MotionEvent.ACTION_UP:

                //这里的移动需要交给接口，才能在外部写移动之外的操作
                if (null != moveListener) {
                    // downX cancels out, so the listener gets the raw screen position: downX 20
                    // and raw 300 give 20 + 280 = 300.
                    moveListener.onMoveListener(downX + (event.getRawX() - downX), downY + (event.getRawY() - downY));
                }

                //手指抬起的时候，把位置设定为初始位置
                this.setTranslationX(originTranslationX);
                this.setTranslationY(originTranslationY);

                break;
            case MotionEvent.ACTION_MOVE:

                // These coordinates are relative to the view, which has already moved, so the gap
                // to downX is the step since the last event: pressed at 20, finger at 25 moves the
                // view 5 right.
                float currentX = event.getX();
                float currentY = event.getY();

                //设置手指移动的时候，view移动
                this.setX(this.getX() + (currentX - downX));
                this.setY(this.getY() + (currentY - downY));

                break;
        }

        // Returning true for every action, DOWN included, keeps the move and up events coming to
        // this view.
        return true;
    }

    /**
     * 添加监听事件
     *
     * @param moveListener 抬起手指时回调的监听
     */
    public void addOnMoveListener(onMoveListener moveListener) {
        this.moveListener = moveListener;
    }
}
