/*
 * Binds a document menu row: the root gets the click listener and txtName shows
 * documentMenu.getText(). Each setter stores its value, ORs one bit and requests a rebind.
 * executeBindings takes the bits and clears them under the lock, then runs only the updates whose
 * masks match. invalidateAll sets the 0x4 bit, which both masks include, so the first pass sets
 * both the listener and the text.
 */
package br.com.privivia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.privivia.model.DocumentMenu;
import br.com.privivia.sp.R;

public class ListItemDocumentMenuBindingImpl extends ListItemDocumentMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // viewDiv has an id but no bound expression, so it is mapped to slot 2 only so the parent
        // can hold it.
        sViewsWithIds.put(R.id.viewDiv, 2);
    }

    // bits: 0x1 clickListener, 0x2 documentMenu, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public ListItemDocumentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the name text, and 2 the divider from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDocumentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // viewDiv carries no binding tag, so only the root and text tags are cleared.
        this.rootView.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x4 is included in every mask and forces a
                // full pass.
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
        // Ids 3 and 9 are the same ones the setters report through notifyPropertyChanged; any
        // other id returns false.
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setDocumentMenu((DocumentMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDocumentMenu(@Nullable DocumentMenu DocumentMenu) {
        this.mDocumentMenu = DocumentMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Clearing under the lock lets a setter that runs mid-bind leave its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        DocumentMenu documentMenu = mDocumentMenu;
        String documentMenuGetText = null;

        // 0x6 means a documentMenu change or the initial binding; a null documentMenu sets the
        // text to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (documentMenu != null) {
                    // read documentMenu.getText()
                    documentMenuGetText = documentMenu.getText();
                }
        }
        // 0x5 means a listener change or the initial binding. For example, after setDocumentMenu
        // alone the flags are 0x2, so only the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtName, documentMenuGetText);
        }
    }
}
