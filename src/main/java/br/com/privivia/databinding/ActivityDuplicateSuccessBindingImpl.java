/*
 * Holds the success layout's views, found once and kept, with no variables or observed fields.
 * mapBindings fills a nine-slot array: slot 0 is the root ScrollView and slots 1 to 8 are the ids
 * in the static table. The constructor hands those eight to the parent in the parent's own
 * parameter order. A single dirty flag then drives the rest: invalidateAll sets it to 1,
 * hasPendingBindings reads it and executeBindings clears it, and no view is changed.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.sp.R;

public class ActivityDuplicateSuccessBindingImpl extends ActivityDuplicateSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table, not the parent's field order. For example, the action button is
        // slot 8 here but the first view the parent constructor receives, and logoImageView is
        // slot 1 but the second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoImageView, 1);
        sViewsWithIds.put(R.id.lytProgress, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtExplain, 4);
        sViewsWithIds.put(R.id.txtRequester, 5);
        sViewsWithIds.put(R.id.txtStation, 6);
        sViewsWithIds.put(R.id.txtDidntReceiveEmail, 7);
        sViewsWithIds.put(R.id.action, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public ActivityDuplicateSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the largest slot in the table (8), because the array is indexed
        // directly by slot and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDuplicateSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[5]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout placed on the root. setRootTag then stores a reference to this
        // binding on the root view in its place.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty-flag reads and writes share this object's monitor, so a call to invalidateAll from
        // another thread is seen by the next executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; with a field count of 0
        // nothing is observed anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
