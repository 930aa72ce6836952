/*
 * Shows a bottom sheet inside a caller-supplied FrameLayout by adding one full-size layer that
 * holds a tinted scrim view and a bottom-anchored container for the caller's content. The show,
 * dismiss, dismissNow and changeContent calls each either run an AnimatorSet or, when the
 * configured duration is zero or less, jump straight to the end result. Every state change goes
 * through moveToState, which checks the transition table in isValidNextState, fires IStateCallback
 * and switches touch blocking on the layer. Only the latest animation is kept in mCurrentAnim, and
 * each listener ignores the end event after a cancel, so a cancelled animation never completes a
 * state change.
 */
package com.privevik.itrdc.cpexttools.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A simple widget to show a modal-like bottom container.
 * <p>
 * Not a real Modal, {@link BottomModal#show(View)} will add the container to target container you'd set.
 */
public final class BottomModal {
    private static final String TAG = "BottomModal";
    /**
     * A no-op listener still makes a view clickable, so it consumes taps that would otherwise
     * reach views underneath.
     */
    private static final View.OnClickListener DUMMY_CLICK_LISTENER = v -> {
    };

    private final Activity mAttach;
    private final Config mConfig;
    private final IStateCallback mCallback;
    private final FrameLayout mTargetContainer;
    /**
     * Holds at most one content view, because every swap calls removeAllViews before addView.
     */
    private FrameLayout mModalContainer;
    /**
     * Full-size overlay that is added to mTargetContainer on show and removed on dismissal; it
     * swallows touches while an animation runs.
     */
    private BlockEventFl mTopContainer;
    private View mTouchOutside;
    private View mCurrentContent;
    /**
     * Starts as DISMISSED, so show is the only call that does anything on a fresh instance.
     */
    private State mState = State.DISMISSED;
    /**
     * The most recently started animation; dismissNow is the only method that cancels it.
     */
    private AnimatorSet mCurrentAnim;

    /**
     * Create a new BottomModal.
     *
     * @param activity       the attach activity, must not null
     * @param config         the configuration of BottomModal, must not null
     * @param iStateCallback caller can use this to receive some callback(Shown/Dismissed)
     */
    public BottomModal(Activity activity, Config config,
                       IStateCallback iStateCallback) {
        mAttach = activity;
        mConfig = config;
        mCallback = iStateCallback;
        // Must run before config.mTargetContainer is read, or a null config would fail with a
        // NullPointerException instead of the descriptive message.
        ensureFieldValid();
        mTargetContainer = config.mTargetContainer;
        // Must come before performConfig, which attaches listeners and an outline to the views
        // created here.
        setupViews();
        performConfig();
    }

    private void ensureFieldValid() {
        if (mAttach == null) {
            throw new IllegalArgumentException("Must create with non-null Activity!");
        }
        if (mConfig == null) {
            throw new IllegalArgumentException("Must create with non-null Config!");
        }
    }

    private void setupViews() {
        // setup
        mTopContainer = new BlockEventFl(mAttach);
        mTouchOutside = new View(mAttach);
        // The scrim is added first, so it sits below the sheet and receives taps on the uncovered
        // area.
        mTopContainer.addView(mTouchOutside, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mModalContainer = new FrameLayout(mAttach);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mTopContainer.addView(mModalContainer, lp);
        // for click block
        mModalContainer.setOnClickListener(DUMMY_CLICK_LISTENER);
    }

    private void performConfig() {
        // touch outside
        if (mConfig.mDismissWhenTouchOutside) {
            // The dismiss call is ignored unless the state is SHOWN, so scrim taps during an
            // animation have no effect.
            mTouchOutside.setOnClickListener(v -> {
                dismiss();
            });
        } else {
            mTouchOutside.setOnClickListener(DUMMY_CLICK_LISTENER);
        }
        mTouchOutside.setBackgroundColor(mConfig.mColorTouchOutside);

        // re-config
        if (Float.compare(mConfig.mRoundRadius, 0) > 0 && (mConfig.mRoundTop || mConfig.mRoundBottom)) {
            // The outline is installed only for a positive radius with at least one rounded edge;
            // otherwise the sheet is not clipped.
            mModalContainer.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int width = view.getWidth();
                    int height = view.getHeight();

                    float r = mConfig.mRoundRadius;

                    if (mConfig.mRoundTop || mConfig.mRoundBottom) {
                        int shiftY = 0;

                        // adjust
                        if (mConfig.mRoundTop && !mConfig.mRoundBottom) {
                            shiftY = 0;
                            // Top only: the rectangle extends r pixels below the view, so its
                            // rounded bottom corners fall outside and are cut off square. For
                            // example, height 400 and r 24 give a rectangle from 0 to 424.
                            height = (int) (height + r);
                        } else if (!mConfig.mRoundTop) {
                            // Bottom only: the rectangle starts r pixels above the view, hiding
                            // the top corners. When both flags are set, neither branch runs and
                            // all four corners are rounded.
                            shiftY = (int) (shiftY - r);
                        }
                        outline.setRoundRect(0, shiftY, width, height, r);
                    }
                }
            });
            // Without this, the outline would only shape the shadow and the content would still
            // draw square corners.
            mModalContainer.setClipToOutline(true);
        }
    }

    /**
     * Show the given content.
     *
     * @param contentView the content view.
     */
    public void show(View contentView) {
        // Calls in any other state are logged and dropped, and contentView is not attached.
        if (mState != State.DISMISSED) {
            Log.d(TAG, "show() called but not dismissed yet[" + mState + "]");
            return;
        }

        // prepare
        mModalContainer.removeAllViews();
        mModalContainer.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTargetContainer.addView(mTopContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A duration of zero or less skips the animation and goes straight to SHOWN, with no
        // SHOWING step, undoing what an animated dismiss left on the scrim and the container.
        if (mConfig.mShowAnimDuration <= 0) {
            mTouchOutside.setAlpha(1);
            mModalContainer.setTranslationY(0);
            mCurrentContent = contentView;
            moveToState(State.SHOWN);
            return;
        }

        // measure
        int screenWidthDp = mAttach.getResources().getConfiguration().screenWidthDp;
        int screenHeightDp = mAttach.getResources().getConfiguration().screenHeightDp;
        int screenWidth = dpToPx(screenWidthDp);
        int screenHeight = dpToPx(screenHeightDp);
        mModalContainer.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        mModalContainer.setTranslationY(mModalContainer.getMeasuredHeight());

        // all in one
        mCurrentAnim = new AnimatorSet();
        // The scrim fades from 0 to 1, the sheet slides up to 0, and the elevation rises to 10 dp,
        // all over the same duration.
        mCurrentAnim.playTogether(ObjectAnimator.ofFloat(mTouchOutside, View.ALPHA, 0, 1),
                ObjectAnimator.ofFloat(mModalContainer, View.TRANSLATION_Y, mModalContainer.getMeasuredHeight(), 0),
                ObjectAnimator.ofFloat(mModalContainer, View.TRANSLATION_Z, 0, dpToPx(10)));
        mCurrentAnim.setDuration(mConfig.mShowAnimDuration);
        mCurrentAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mCurrentAnim.addListener(new AnimatorListenerAdapter() {
            // AnimatorSet calls onAnimationEnd even after onAnimationCancel, so without this flag
            // a cancel from dismissNow would still move the state to SHOWN.
            private boolean hasCanceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                hasCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!hasCanceled) {
                    moveToState(State.SHOWN);
                }
            }
        });
        mCurrentAnim.start();

        // state
        mCurrentContent = contentView;
        // SHOWING makes the overlay block new touches until the slide-in ends.
        moveToState(State.SHOWING);
    }

    /**
     * Dismiss the modal.
     * <p>
     * If already dismissed, {@link IStateCallback#onDismissed(BottomModal)} will not call twice.
     * <p>
     * If dismissing, it has no effect.
     */
    public void dismiss() {
        // Only a SHOWN modal can be dismissed this way; to interrupt a show or a content change,
        // call dismissNow.
        if (mState != State.SHOWN) {
            Log.d(TAG, "dismiss() called but not shown yet[" + mState + "]");
            return;
        }

        if (mConfig.mDismissAnimDuration <= 0) {
            mTargetContainer.removeView(mTopContainer);
            moveToState(State.DISMISSED);
            return;
        }

        // all in one
        mCurrentAnim = new AnimatorSet();
        // This reverses the show animation, reusing the last measured height as the slide distance
        // and starting the elevation from its current value.
        mCurrentAnim.playTogether(ObjectAnimator.ofFloat(mTouchOutside, View.ALPHA, 1, 0),
                ObjectAnimator.ofFloat(mModalContainer, View.TRANSLATION_Y, 0, mModalContainer.getMeasuredHeight()),
                ObjectAnimator.ofFloat(mModalContainer, View.TRANSLATION_Z, mModalContainer.getTranslationZ(), 0));
        mCurrentAnim.setDuration(mConfig.mDismissAnimDuration);
        mCurrentAnim.setInterpolator(new AccelerateInterpolator());
        mCurrentAnim.addListener(new AnimatorListenerAdapter() {
            private boolean hasCanceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                hasCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!hasCanceled) {
                    // The overlay is detached before DISMISSED is entered, so onDismissed sees it
                    // already removed.
                    mTargetContainer.removeView(mTopContainer);
                    moveToState(State.DISMISSED);
                }
            }
        });
        mCurrentAnim.start();

        moveToState(State.DISMISSING);
    }

    /**
     * Like {@link BottomModal#dismiss()}, but no animation, quick dismiss, can dismiss in show/dismiss anim mid of process.
     */
    public void dismissNow() {
        // The modal can be in SHOWING, SHOWN or CHANGING; calls in DISMISSING or DISMISSED are
        // ignored.
        if (mState != State.SHOWING && mState != State.SHOWN && mState != State.CHANGING) {
            Log.d(TAG, "dismissNow() called but not shown yet[" + mState + "]");
            return;
        }

        if (mCurrentAnim != null) {
            // stop anim
            mCurrentAnim.cancel();
        }
        mTargetContainer.removeView(mTopContainer);
        // DISMISSED is a valid next state from each accepted state, so onDismissed always fires
        // here.
        moveToState(State.DISMISSED);
    }

    /**
     * Change content.
     * <p>
     * Not support during {@link BottomModal.State#DISMISSING} /{@link BottomModal.State#SHOWING}.
     *
     * @param newContentView new content
     */
    public void changeContent(View newContentView) {
        // Only a SHOWN modal can change content, so a change cannot overlap another animation.
        if (mState != State.SHOWN) {
            Log.d(TAG, "changeContent() called but not shown yet[" + mState + "]");
            return;
        }

        // The dismiss duration controls the slide-out phase. CHANGING is entered first because
        // changeContentShow then moves to SHOWN, and a move from SHOWN to SHOWN would be rejected.
        if (mConfig.mDismissAnimDuration <= 0) {
            moveToState(State.CHANGING);
            changeContentShow(newContentView);
            return;
        }

        // all in one
        mCurrentAnim = new AnimatorSet();
        // Only the sheet moves; the scrim stays visible through the whole change.
        mCurrentAnim.playTogether(ObjectAnimator.ofFloat(mModalContainer, View.TRANSLATION_Y, 0, mModalContainer.getMeasuredHeight()),
                ObjectAnimator.ofFloat(mModalContainer, View.TRANSLATION_Z, mModalContainer.getTranslationZ(), 0));
        mCurrentAnim.setDuration(mConfig.mDismissAnimDuration);
        mCurrentAnim.setInterpolator(new AccelerateInterpolator());
        mCurrentAnim.addListener(new AnimatorListenerAdapter() {
            private boolean hasCanceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                hasCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!hasCanceled) {
                    // The new content is attached only after the old one has fully slid out.
                    changeContentShow(newContentView);
                }
            }
        });
        mCurrentAnim.start();

        // This fires onChanging and blocks touches while the slide-out runs.
        moveToState(State.CHANGING);
    }

    /**
     * Second half of changeContent, always entered in CHANGING: it swaps in the new view and
     * slides it up.
     */
    private void changeContentShow(View newContentView) {
        mModalContainer.removeAllViews();
        mModalContainer.addView(newContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (mConfig.mShowAnimDuration <= 0) {
            // Back in place after the old content's slide-out.
            mModalContainer.setTranslationY(0);
            mCurrentContent = newContentView;
            moveToState(State.SHOWN);
            return;
        }

        // measure
        int screenWidthDp = mAttach.getResources().getConfiguration().screenWidthDp;
        int screenHeightDp = mAttach.getResources().getConfiguration().screenHeightDp;
        int screenWidth = dpToPx(screenWidthDp);
        int screenHeight = dpToPx(screenHeightDp);
        mModalContainer.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        mModalContainer.setTranslationY(mModalContainer.getMeasuredHeight());

        // all in one
        mCurrentAnim = new AnimatorSet();
        mCurrentAnim.playTogether(ObjectAnimator.ofFloat(mModalContainer, View.TRANSLATION_Y, mModalContainer.getMeasuredHeight(), 0),
                ObjectAnimator.ofFloat(mModalContainer, View.TRANSLATION_Z, 0, dpToPx(10)));
        mCurrentAnim.setDuration(mConfig.mShowAnimDuration);
        mCurrentAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mCurrentAnim.addListener(new AnimatorListenerAdapter() {
            private boolean hasCanceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                hasCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!hasCanceled) {
                    moveToState(State.SHOWN);
                }
            }
        });

        // Unlike show, the content reference is updated before the animation starts.
        mCurrentContent = newContentView;
        mCurrentAnim.start();
    }

    private void moveToState(State newState) {
        // Repeated and out-of-table transitions are only logged, with no callback and no change to
        // touch blocking.
        if (!isValidNextState(newState)) {
            Log.d(TAG, "invalid next state[" + newState + "], current state[" + mState + "]");
            return;
        }
        mState = newState;
        Log.d(TAG, "moveToState[" + mState + "]");
        switch (mState) {
            case DISMISSED:
                if (mCallback != null) {
                    mCallback.onDismissed(this);
                }
                // An unblock request takes effect only between gestures.
                mTopContainer.unblockEvents();
                break;
            case SHOWING:
            case DISMISSING:
                mTopContainer.blockEvents();
                break;
            case SHOWN:
                if (mCallback != null) {
                    mCallback.onShown(this);
                }
                mTopContainer.unblockEvents();
                break;
            // Touches are blocked before onChanging runs, so anything the callback triggers
            // already sees the overlay blocking.
            case CHANGING:
                mTopContainer.blockEvents();
                if (mCallback != null) {
                    mCallback.onChanging(this);
                }
                break;
            default:
                mTopContainer.unblockEvents();
                break;
        }
    }

    private boolean isValidNextState(State newState) {
        if (mState == newState) {
            return false;
        }
        switch (mState) {
            case DISMISSED:
                // Moving from DISMISSED to SHOWN is the zero-duration show path. The SHOWN,
                // SHOWING and CHANGING moves to DISMISSED serve dismissNow and the zero-duration
                // dismiss.
                return (newState == State.SHOWING || newState == State.SHOWN);
            case SHOWING:
                return (newState == State.SHOWN || newState == State.DISMISSED);
            case SHOWN:
                return (newState == State.CHANGING
                        || newState == State.DISMISSING
                        || newState == State.DISMISSED);
            case DISMISSING:
                return newState == State.DISMISSED;
            case CHANGING:
                return (newState == State.SHOWN
                        || newState == State.DISMISSED);
            default:
                Log.d(TAG, "unknown state[" + mState + "], failed to check next state");
                return false;
        }
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dp * mAttach.getResources().getDisplayMetrics().density + 0.5f);
    }

    // ----------- getter ---------------

    /**
     * Get current showing content view.
     *
     * @return current showing content view
     */
    public View getCurrentContent() {
        // This is null until the first show and is not cleared on dismissal.
        return mCurrentContent;
    }

    /**
     * Frame layout that can swallow every touch, but switches modes only when no finger is down.
     * This prevents a gesture from having its DOWN delivered and its UP swallowed, or the other
     * way round.
     */
    private static class BlockEventFl extends FrameLayout {
        /**
         * This is true when no gesture is in progress, that is, nothing has been received yet or
         * the last event was UP or CANCEL.
         */
        private boolean mHasAllUp = true;
        private boolean mBlockEvents = false;
        /**
         * The requested mode; mBlockEvents is the mode in force, which lags behind this until the
         * current gesture ends.
         */
        private boolean mToBlockEvents = false;

        public BlockEventFl(Context context) {
            super(context);
        }

        void blockEvents() {
            mToBlockEvents = true;
            tryUpdateBlockEvents();
        }

        void unblockEvents() {
            mToBlockEvents = false;
            tryUpdateBlockEvents();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // A pending request is applied before this event is recorded, so a new DOWN picks up
            // the mode requested during the previous gesture.
            tryUpdateBlockEvents();
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mHasAllUp = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                    || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                mHasAllUp = true;
            }
            if (mBlockEvents) {
                // Returning true consumes the event without dispatching it, so neither the scrim
                // nor the content sees it.
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }

        /**
         * Applies the requested blocking state only between gestures (after ACTION_UP or
         * ACTION_CANCEL, before the next ACTION_DOWN).
         */
        private void tryUpdateBlockEvents() {
            if (mHasAllUp && mBlockEvents != mToBlockEvents) {
                mBlockEvents = mToBlockEvents;
            }
        }
    }

    private enum State {
        DISMISSED,
        SHOWING,
        SHOWN,
        CHANGING,
        DISMISSING,
    }

    public interface IContentSetup {
        void onContentSetup(BottomModal bottomModal, View contentView);
    }

    /**
     * onShown fires on every entry to SHOWN, including the end of each content change.
     */
    public interface IStateCallback {
        void onDismissed(BottomModal bottomModal);
        void onShown(BottomModal bottomModal);
        void onChanging(BottomModal bottomModal);
    }

    /**
     * Fields are package-private and read directly by BottomModal. The private constructor means
     * instances come only from Builder. Durations are in milliseconds, and zero or less skips the
     * animation.
     */
    public static class Config {
        boolean mDismissWhenTouchOutside = true;
        int mColorTouchOutside = Color.parseColor("#8C000000");
        long mShowAnimDuration = 200;
        long mDismissAnimDuration = 200;
        float mRoundRadius = 0;
        boolean mRoundTop = false;
        boolean mRoundBottom = false;
        FrameLayout mTargetContainer = null;

        private Config() {
        }

        public static class Builder {
            /**
             * Every setter and build() work on this same instance, so calling a setter after build
             * changes a Config that has already been handed out.
             */
            private final Config config = new Config();

            public Builder setDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
                config.mDismissWhenTouchOutside = dismissWhenTouchOutside;
                return this;
            }

            public Builder setColorTouchOutside(int color) {
                config.mColorTouchOutside = color;
                return this;
            }

            public Builder setShowAnimDuration(long showAnimDuration) {
                config.mShowAnimDuration = showAnimDuration;
                return this;
            }

            public Builder setDismissAnimDuration(long dismissAnimDuration) {
                config.mDismissAnimDuration = dismissAnimDuration;
                return this;
            }

            public Builder setRoundRadius(float roundRadius) {
                config.mRoundRadius = roundRadius;
                return this;
            }

            public Builder setRoundTop(boolean roundTop) {
                config.mRoundTop = roundTop;
                return this;
            }

            public Builder setRoundBottom(boolean roundBottom) {
                config.mRoundBottom = roundBottom;
                return this;
            }

            public Builder setTargetContainer(FrameLayout targetContainer) {
                config.mTargetContainer = targetContainer;
                return this;
            }

            public Config build() {
                // Only the target container is checked; durations, radius and color are accepted
                // as given.
                if (config.mTargetContainer == null) {
                    throw new IllegalArgumentException("Must setTargetContainer with a valid FrameLayout");
                }
                return config;
            }
        }
    }
}
