/*
 * Fills a notification row from a NotificationResponse: hour and title text, the payload's
 * notification body, and gray or white colors plus a gray or plain bell drawable chosen by
 * isOld(). A setter records its variable, sets its dirty bit under the lock, announces the change
 * and asks for a rebind. executeBindings then snapshots and clears the bits and rewrites only the
 * views whose inputs changed. The height helper runs only on a full invalidation, which the
 * constructor triggers once, and the row's click listener is rewritten on its own bit.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.privivia.R;

public class ListItemNotificationBindingImpl extends ListItemNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, the five slots from mapBindings are all bound views, so every one
        // of them has its tag cleared below.
        sViewsWithIds = null;
    }

    public ListItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout; slots 1 to 4 go to the image, title, usage-type and hour
        // views in that order, as the casts show.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgNotification.setTag(null);
        this.rootView.setTag(null);
        this.txtHour.setTag(null);
        this.txtTitle.setTag(null);
        this.txtUsageType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x5, 0x6 and 0x4 tests in executeBindings, so a full
                // pass rewrites the content, the click listener and the row height.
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
        // Unknown ids return false; a value of the wrong class throws on the cast.
        if (22 == variableId) {
            setNotification((br.com.privivia.model.NotificationResponse) variable);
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
    public void setNotification(@Nullable br.com.privivia.model.NotificationResponse Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass redo only the content and colors; the listener and
            // height are left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Copying and zeroing under one lock keeps any bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.privivia.model.NotificationResponse notification = mNotification;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean notificationIsOld = false;
        br.com.privivia.model.NotificationPayload notificationPayload = null;
        br.com.privivia.model.NotificationInfo notificationPayloadNotification = null;
        java.lang.String notificationHour = null;
        java.lang.String notificationTitle = null;
        java.lang.String notificationPayloadNotificationBody = null;
        android.graphics.drawable.Drawable imgNotificationDrawable = null;
        int imgNotificationColor = 0;
        int txtHourColor = 0;
        int txtTitleColor = 0;
        int txtUsageTypeColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null notification, isOld stays false and the strings stay null, so the
                // row gets the white colors, the plain bell and null texts.
                if (notification != null) {
                    // read notification.isOld()
                    notificationIsOld = notification.isOld();
                    // read notification.payload
                    notificationPayload = notification.getPayload();
                    // read notification.hour
                    notificationHour = notification.getHour();
                    // read notification.title
                    notificationTitle = notification.getTitle();
                }
                // The bits OR-ed here only record in the local copy which branch was taken; none
                // lies in the 0x5, 0x6 or 0x4 masks tested below, so they change no later
                // decision.
                if((dirtyFlags & 0x5L) != 0) {
                    if(notificationIsOld) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            // old notifications are shown in gray, new ones in white
            txtTitleColor = ((notificationIsOld) ? (getColorFromResource(txtTitle, R.color.gray2)) : (getColorFromResource(txtTitle, R.color.white)));
            txtUsageTypeColor = ((notificationIsOld) ? (getColorFromResource(txtUsageType, R.color.gray2)) : (getColorFromResource(txtUsageType, R.color.white)));
            txtHourColor = ((notificationIsOld) ? (getColorFromResource(txtHour, R.color.gray2)) : (getColorFromResource(txtHour, R.color.white)));
            imgNotificationDrawable = ((notificationIsOld) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgNotification.getContext(), R.drawable.bell_gray)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgNotification.getContext(), R.drawable.bell)));
            imgNotificationColor = ((notificationIsOld) ? (getColorFromResource(imgNotification, R.color.gray2)) : (getColorFromResource(imgNotification, R.color.white)));
            if (notificationPayload != null) {
                // read notification.payload.notification
                notificationPayloadNotification = notificationPayload.getNotification();
            }
            // read notification.payload.notification.body
            notificationPayloadNotificationBody = ((notificationPayloadNotification) != null) ? (notificationPayloadNotification.getBody()) : (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgNotification, imgNotificationDrawable);
            // Each color is wrapped in a ColorDrawable and set as the view's background, not as a
            // text or tint color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgNotification, androidx.databinding.adapters.Converters.convertColorToDrawable(imgNotificationColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHour, notificationHour);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtHour, androidx.databinding.adapters.Converters.convertColorToDrawable(txtHourColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, notificationTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(txtTitleColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsageType, notificationPayloadNotificationBody);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtUsageType, androidx.databinding.adapters.Converters.convertColorToDrawable(txtUsageTypeColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setClickListener alone leaves 0x2; 0x2 & 0x6 is non-zero, so only this
            // listener is reapplied, while 0x2 & 0x5 and 0x2 & 0x4 are zero and skip the content
            // and height.
            this.rootView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, which only invalidateAll does, so the 10.0f setting is
            // not reapplied on each content change.
            br.com.privivia.adapters.BindingAdaptersKt.setHeightPercent(this.rootView, 10.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
