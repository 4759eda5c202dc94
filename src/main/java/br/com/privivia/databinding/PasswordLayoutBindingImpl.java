/*
 * Binds two nullable Boolean variables, Filled and ShowError, onto a password field layout: the
 * root's border drawable, the bar view's color, the icon's background and the icon's image. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits in one locked step and recomputes only
 * the views tied to them. Bit 0x1 is Filled, 0x2 is ShowError and 0x4, set by invalidateAll,
 * forces everything, so the constructor's call to invalidateAll makes the first pass apply every
 * view.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.privivia.sp.R;

public class PasswordLayoutBindingImpl extends PasswordLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to slots 3 to 5 of the bindings array. Slots 0 to 2 (root, icon and
        // bar) are not listed here; those are the views whose tags the constructor clears after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilPassword, 3);
        sViewsWithIds.put(R.id.edtPassword, 4);
        sViewsWithIds.put(br.com.privivia.R.id.btnShowPassword, 5);
    }

    public PasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest index 5 in sViewsWithIds; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.ImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
        // Clears the tags that mapBindings read to locate these three views.
        this.barView.setTag(null);
        this.imgIcon.setTag(null);
        this.rootView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x4 alone makes every block in executeBindings run,
            // since each mask tested there (0x5, 0x7) includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 15 and 24 are the same ids that setFilled and setShowError pass to
        // notifyPropertyChanged. Any other id is left alone and reported as not set by returning
        // false; a non-Boolean value fails the cast.
        if (15 == variableId) {
            setFilled((Boolean) variable);
        } else if (24 == variableId) {
            setShowError((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilled(@Nullable Boolean Filled) {
        this.mFilled = Filled;
        synchronized (this) {
            // Bit 0x1 makes the next pass redo the Filled-dependent backgrounds and bar color as
            // well as the icon image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized (this) {
            // Bit 0x2 only reaches the 0x7 checks, so a ShowError change redoes the icon image but
            // not the backgrounds or the bar color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields whose
        // changes this could report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showError_Filled = false;
        android.graphics.drawable.Drawable imgIcon_Filled_Drawable_bgImgIconFilled_Filled_Drawable_bgImgIconNotFilled = null;
        int baseColor = 0;
        android.graphics.drawable.Drawable pr = null;
        java.lang.Boolean Filled = mFilled;
        android.graphics.drawable.Drawable background_Filled = null;
        boolean showErrorSafeUnbox = false;
        java.lang.Boolean ShowError = mShowError;
        android.graphics.drawable.Drawable brd_drawable = null;
        android.graphics.drawable.Drawable pass_img_drawable = null;
        // safeUnbox turns a null Filled into false, so an unset variable draws the not-filled
        // look.
        boolean safeUnboxFilled = androidx.databinding.ViewDataBinding.safeUnbox(Filled);

        // Runs when Filled changed or on a full invalidate, and picks the root border, the icon
        // background and the bar color from Filled alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if(safeUnboxFilled) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
            if((dirtyFlags & 0x20L) != 0) {
                    if(safeUnboxFilled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x40L) != 0) {
                    if(safeUnboxFilled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            brd_drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootView.getContext(), safeUnboxFilled ? br.com.privivia.R.drawable.bg_inputlayout_filled : br.com.privivia.R.drawable.bg_inputlayout_not_filled);
            imgIcon_Filled_Drawable_bgImgIconFilled_Filled_Drawable_bgImgIconNotFilled = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgIcon.getContext(), safeUnboxFilled ? br.com.privivia.R.drawable.bg_img_icon_filled : br.com.privivia.R.drawable.bg_img_icon_not_filled);
            // Example: Filled true gives blue for the bar, while false or null gives gray; the
            // color becomes a drawable later in the 0x5 apply block.
            baseColor = getColorFromResource(this.barView, safeUnboxFilled ? br.com.privivia.R.color.blue : br.com.privivia.R.color.gray);
        }
        // Runs on any change. ShowError picks which icon branch runs below by setting 0x40 when
        // true and 0x20 when false.
        if ((dirtyFlags & 0x7L) != 0) {
            showErrorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ShowError);
            if((dirtyFlags & 0x7L) != 0) {
                    if(showErrorSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
        }
        // The block above sets 0x20 or 0x40 whenever any change bit is present, so this block runs
        // on every pass that has work.
        if ((dirtyFlags & 0x60L) != 0) {
            // Reads Filled again the same way as safeUnboxFilled.
            showError_Filled = androidx.databinding.ViewDataBinding.safeUnbox(Filled);
            if((dirtyFlags & 0x5L) != 0) {
                    if(showError_Filled) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
            }
            if((dirtyFlags & 0x20L) != 0) {
                    if(showError_Filled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x40L) != 0) {
                    if(showError_Filled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            int drawable_idIcTypePasswordFilled_drawable_idIcTypePasswordNotFilled = br.com.privivia.R.drawable.ic_type_password_filled;
            // ShowError false: Filled true gives ic_type_password_filled, false gives
            // ic_type_password_not_filled_blue.
            if ((dirtyFlags & 0x20L) != 0) {
                pr = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgIcon.getContext(), showError_Filled ? br.com.privivia.R.drawable.ic_type_password_filled : br.com.privivia.R.drawable.ic_type_password_not_filled_blue);
            }
            // ShowError true: Filled true still gives ic_type_password_filled through the local
            // declared just above, false gives ic_type_password_not_filled.
            if ((dirtyFlags & 0x40L) != 0) {
                background_Filled = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgIcon.getContext(), showError_Filled ? drawable_idIcTypePasswordFilled_drawable_idIcTypePasswordNotFilled : br.com.privivia.R.drawable.ic_type_password_not_filled);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Takes whichever drawable its branch loaded; the other stays null. Example: Filled
            // null and ShowError true give ic_type_password_not_filled, while both null give
            // ic_type_password_not_filled_blue.
            pass_img_drawable = showErrorSafeUnbox ? background_Filled : pr;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Applied only under 0x5, so these three views keep their last drawables when only
            // ShowError changes.
            ViewBindingAdapter.setBackground(this.barView, Converters.convertColorToDrawable(baseColor));
            ViewBindingAdapter.setBackground(this.imgIcon, imgIcon_Filled_Drawable_bgImgIconFilled_Filled_Drawable_bgImgIconNotFilled);
            ViewBindingAdapter.setBackground(this.rootView, brd_drawable);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgIcon, pass_img_drawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
