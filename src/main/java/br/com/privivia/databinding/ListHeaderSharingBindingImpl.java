/*
 * Binds a header row with three views: an image whose visibility and click listener come from
 * showIcon and clickListener, a text view showing title, and a root that gets a fixed height
 * value. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and clears them under the lock, then updates only the
 * views whose bits are set. invalidateAll sets the initial-binding bit, which every mask includes,
 * so the first pass writes all three views.
 */
package br.com.privivia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.privivia.adapters.BindingAdaptersKt;

/**
 * Concrete binding for the header layout: slot 0 of the mapped views is the root, slot 1 the title
 * text view and slot 2 the sharing image.
 */
public class ListHeaderSharingBindingImpl extends ListHeaderSharingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Title text view from slot 1; the parent has no public field for it, so it is kept here.
     */
    @NonNull
    private final TextView mboundView1;

    // bits: 0x1 showIcon, 0x2 clickListener, 0x4 title, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public ListHeaderSharingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 view slots; with no includes and no id-only views, every slot is
        // a tagged view of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListHeaderSharingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags once the slots are resolved, leaving them free for other use.
        this.imgSharing.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because the initial-binding bit is
                // tested by every mask and already covers any pending bits.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // These variable ids match the ones each setter reports through notifyPropertyChanged; an
        // unknown id returns false and leaves state untouched.
        if (25 == variableId) {
            setShowIcon((Boolean) variable);
        }
        else if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowIcon(@Nullable Boolean ShowIcon) {
        this.mShowIcon = ShowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setter running during binding adds
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showIcon = mShowIcon;
        View.OnClickListener clickListener = mClickListener;
        String title = mTitle;
        boolean showIconGetValueJavaLangBooleanFalse = false;
        int showIconViewVISIBLEViewGONE = 0;

        // 0x9 means a showIcon change or the initial binding. For example, after only setTitle the
        // flags are 0x4, so this block and the listener block are skipped and only the text is
        // set.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read showIcon.getValue()
                    showIconGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showIcon);
                if((dirtyFlags & 0x9L) != 0) {
                    if(showIconGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read showIcon.getValue() ? View.VISIBLE : View.GONE
                    showIconViewVISIBLEViewGONE = ((showIconGetValueJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.imgSharing.setVisibility(showIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.imgSharing.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the initial-binding bit reaches here, so the fixed 10.0f is passed once per
            // invalidateAll, not on every variable change.
            BindingAdaptersKt.setHeightPercent(this.rootView, 10.0f);
        }
    }
}
