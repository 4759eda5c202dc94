/*
 * Pushes the text and the logo drawable onto the success layout's views, with one bit per value
 * recording what changed since the last pass. A setter stores its value, sets its bit, notifies
 * listeners and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views whose bit is set. The constructor maps the views, clears their tags and
 * calls invalidateAll, so the first pass applies both values, including nulls.
 */
package br.com.zenrovan.privivia.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.zenrovan.privivia.commons.BR;

public class SuccessLayoutBindingImpl extends SuccessLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the logo image view and 2
        // the success text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoImageView.setTag(null);
        this.successTextView.setTag(null);
        setRootTag(root);
        // This runs after the views are assigned, so the rebind it requests finds them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) belongs to no variable but is in both masks in executeBindings, so
                // setting it alone triggers a full rebind.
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
        boolean variableSet = true;
        // Ids this binding does not handle return false. A value of the wrong type throws
        // ClassCastException, while null is accepted for both variables.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.logoDrawable == variableId) {
            setLogoDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setLogoDrawable(@Nullable android.graphics.drawable.Drawable LogoDrawable) {
        this.mLogoDrawable = LogoDrawable;
        synchronized(this) {
            // Bit 1 marks the drawable. Listeners are notified now, but the image view changes
            // only at the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.logoDrawable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // The values are read after the flags are taken. A setter landing in between has its value
        // applied now, and its bit only causes a repeat pass with the same value.
        android.graphics.drawable.Drawable logoDrawable = mLogoDrawable;

        // Example: setText alone leaves 0x1, which matches 0x5 but not 0x6, so only the text view
        // is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoImageView, logoDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successTextView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): logoDrawable
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
