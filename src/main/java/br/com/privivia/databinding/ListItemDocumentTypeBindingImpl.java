/*
 * Binds one document-type list row: a DocumentType supplies the name, type and description texts,
 * and an OnClickListener goes on the row's root layout. Each setter stores its value, sets a bit
 * in mDirtyFlags under the object's lock, announces the change and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the views they cover. The
 * constructor maps the inflated views into six slots, clears their tags and calls invalidateAll,
 * so the first pass writes everything.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDocumentTypeBindingImpl extends ListItemDocumentTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get fixed slots here, 4 and 5, after the
        // bound views in slots 0 to 3; mapBindings sizes its array from the 6 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.privivia.R.id.txtSeparator, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.viewDiv, 5);
    }

    public ListItemDocumentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDocumentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags of the four bound views drops the markers mapBindings used to find
        // them; the id-only views in slots 4 and 5 keep theirs.
        this.rootView.setTag(null);
        this.txtDesc.setTag(null);
        this.txtName.setTag(null);
        this.txtType.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value; 0x4 alone passes
                // both the 0x5 and 0x6 tests in executeBindings, so the listener and all three
                // texts are rewritten.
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
        // Ids other than 3 and 10 return false so the caller knows this layout has no such
        // variable; a value of the wrong class throws on the cast.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setDocumentType((br.com.privivia.model.DocumentType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDocumentType(@Nullable br.com.privivia.model.DocumentType DocumentType) {
        this.mDocumentType = DocumentType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // Flags are copied and zeroed in one locked step, so a setter running during the pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String documentTypeName = null;
        java.lang.String documentTypeType = null;
        br.com.privivia.model.DocumentType documentType = mDocumentType;
        java.lang.String documentTypeDesc = null;

        // Example: after setDocumentType alone the flags are 0x2; 0x2 & 0x6 is non-zero, so the
        // texts are read and set, while 0x2 & 0x5 is zero, so the click listener is left alone. A
        // null document type leaves all three strings null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (documentType != null) {
                    // read documentType.name
                    documentTypeName = documentType.getName();
                    // read documentType.type
                    documentTypeType = documentType.getType();
                    // read documentType.desc
                    documentTypeDesc = documentType.getDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, documentTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, documentTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtType, documentTypeType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): documentType
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
