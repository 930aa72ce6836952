package com.privevik.itrdc.cpexttools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privevik.itrdc.cpexttools.BR;
import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.widgets.MainItemCard;

/**
 * Dirty bits: 0x1 is showRoot, 0x2 is showMultiple and 0x4 is a full invalidate. Bits 0x8 to 0x40
 * only record which visibility branch was taken.
 */
public class ActivityIndexBindingImpl extends ActivityIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two cards have ids but no expressions, so they get the fixed slots 3 and 4. Slots
        // 0 to 2 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mic_go_device_master, 3);
        sViewsWithIds.put(R.id.mic_go_mock_location, 4);
    }

    public ActivityIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 5 matches indexes 0 to 4 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order. Slots 3 and 4 are the id-only cards, and 1 and 2 are
        // the cards with visibility bindings.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (MainItemCard) bindings[3]
            , (MainItemCard) bindings[4]
            , (MainItemCard) bindings[1]
            , (MainItemCard) bindings[2]
            );
        // Once the views are mapped, the binding tags are cleared.
        this.fl.setTag(null);
        this.micGoMultipleApp.setTag(null);
        this.micGoSuperUser.setTag(null);
        setRootTag(root);
        // Forces a first bind, so both cards get a visibility even if neither variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x6 masks, so every expression is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false. A value that is not a Boolean throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.show_root == variableId) {
            setShowRoot((Boolean) variable);
        }
        else if (BR.show_multiple == variableId) {
            setShowMultiple((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRoot(@Nullable Boolean ShowRoot) {
        this.mShowRoot = ShowRoot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.show_root);
        super.requestRebind();
    }
    @Override
    public void setShowMultiple(@Nullable Boolean ShowMultiple) {
        this.mShowMultiple = ShowMultiple;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show_multiple);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound (0 local fields), so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock. A setter that runs during this binding
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showRoot = mShowRoot;
        Boolean showMultiple = mShowMultiple;
        int micGoSuperUserVisibleAndroidViewViewGONEViewVISIBLE = 0;
        int micGoMultipleAppVisibleAndroidViewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox turns null into false, so a null showRoot hides the super user
                    // card.
                    boolean showRootUnboxed = ViewDataBinding.safeUnbox(showRoot);
            if((dirtyFlags & 0x5L) != 0) {
                if(showRootUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (showRootUnboxed) {
                micGoSuperUserVisibleAndroidViewViewGONEViewVISIBLE = View.VISIBLE;
            } else {
                micGoSuperUserVisibleAndroidViewViewGONEViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    boolean showMultipleUnboxed = ViewDataBinding.safeUnbox(showMultiple);
            if((dirtyFlags & 0x6L) != 0) {
                if(showMultipleUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (showMultipleUnboxed) {
                micGoMultipleAppVisibleAndroidViewViewGONEViewVISIBLE = View.VISIBLE;
            } else {
                micGoMultipleAppVisibleAndroidViewViewGONEViewVISIBLE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Only cards whose variable changed are updated. For example, flags 0x1 touch only
            // micGoSuperUser.
            this.micGoMultipleApp.setVisibility(micGoMultipleAppVisibleAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.micGoSuperUser.setVisibility(micGoSuperUserVisibleAndroidViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
