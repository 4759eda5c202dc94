/*
 * Fills a sharing row from a SharingResponse: the application name, an expiration text built from
 * a string resource with the date as its argument, and a background on an unnamed view picked by
 * isActive(). Setters store their variable, set a dirty bit under the lock, announce the change
 * and request a rebind. executeBindings takes and clears the bits and rewrites only what they
 * cover. The close image is only located, never bound, and the height helper and click listener
 * are applied from their own bits.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.privivia.R;

public class ListItemSharingBindingImpl extends ListItemSharingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The close image has an id but no bound expression, so it gets slot 4 after the four
        // bound slots and keeps its tag.
        sViewsWithIds.put(br.com.privivia.R.id.imgClose, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;

    public ListItemSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView.setTag(null);
        // Slot 1 holds a view with no id, kept only in this private field for the background set
        // in executeBindings.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.txtExpirationDate.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets the 0x5, 0x4 and 0x6 tests alike, so a full pass redoes the content,
                // height and listener.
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
        // Ids other than 23 and 3 return false; a value of the wrong class throws on the cast.
        if (23 == variableId) {
            setSharing((br.com.privivia.model.SharingResponse) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharing(@Nullable br.com.privivia.model.SharingResponse Sharing) {
        this.mSharing = Sharing;
        synchronized(this) {
            // Bit 0x1 alone redoes only the texts and background; the height and listener are
            // skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing in the same locked step keeps bits from a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView1BackgroundColor = 0;
        java.lang.String sharingExpirationDate = null;
        boolean sharingIsActive = false;
        br.com.privivia.model.SharingResponse sharing = mSharing;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String txtNameViewText = null;
        java.lang.String txtExpirationDateViewText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null sharing leaves isActive false and the date and name null, so the
                // background takes the gray branch and the string's date argument is null.
                if (sharing != null) {
                    // read sharing.expirationDate
                    sharingExpirationDate = sharing.getExpirationDate();
                    // read sharing.isActive()
                    sharingIsActive = sharing.isActive();
                    // read sharing.application
                    txtNameViewText = sharing.getApplication();
                }
                // The 0x8 and 0x10 bits only record the chosen branch in the local copy and fall
                // outside every mask tested below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(sharingIsActive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read txtExpirationDate.resources.getString(R.string.expired_until, sharing.expirationDate)
                txtExpirationDateViewText = txtExpirationDate.getResources().getString(R.string.expired_until, sharingExpirationDate);
            // active sharings are marked in white, inactive ones in gray
            mboundView1BackgroundColor = ((sharingIsActive) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.gray2)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setSharing with an active sharing sets 0x1; 0x1 & 0x5 is non-zero, so the
            // white background and both texts are written, while 0x1 & 0x4 and 0x1 & 0x6 are zero,
            // so the height and listener stay as they are.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView1BackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpirationDate, txtExpirationDateViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, txtNameViewText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation sets 0x4, so the 10.0f height call happens on that pass and
            // not on later content changes.
            br.com.privivia.adapters.BindingAdaptersKt.setHeightPercent(this.rootView, 10.0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root layout, so the whole row is the click target; a null
            // value removes the previous listener.
            this.rootView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharing
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
