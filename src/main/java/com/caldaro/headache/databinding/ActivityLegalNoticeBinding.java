/*
 * Abstract binding for the legal notice layout, exposing seventeen resolved views as final fields:
 * five images, the root, a scroll view, the toolbar and nine text views. It holds two bindable
 * variables, a LegalNoticeViewModel and a LegalNoticeListener, each with a getter here and an
 * abstract setter for the subclass. The static inflate and bind factories all call
 * ViewDataBinding.inflateInternal or bind with this layout's id, which returns the layout's
 * concrete subclass. Views are fixed at construction, while the two variables can change later
 * through their setters.
 */
package com.caldaro.headache.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldaro.headache.R;
import com.caldaro.headache.common.view.toolbar.ToolbarView;
import com.caldaro.headache.profile.presenter.LegalNoticeListener;
import com.caldaro.headache.profile.view.LegalNoticeViewModel;

public abstract class ActivityLegalNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ceImage;
    @NonNull
    public final ImageView ceInfoImage;
    @NonNull
    public final ImageView companyImage;
    @NonNull
    public final ImageView dateImage;
    @NonNull
    public final ImageView representativeImage;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ScrollView svLegalNotice;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvCompanyHeader;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateHeader;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvRepresentative;
    @NonNull
    public final TextView tvRepresentativeHeader;
    @NonNull
    public final TextView tvVersion;
    /**
     * Returned by getViewModel and written through the subclass setter; null means no view model
     * is bound yet.
     */
    @Bindable
    protected LegalNoticeViewModel mViewModel;
    /**
     * Returned by getListener and written through the subclass setter; it is stored separately
     * from the view model, so each can be set without the other.
     */
    @Bindable
    protected LegalNoticeListener mListener;
    /**
     * The view parameters are in alphabetical order of the field names, and the subclass must pass
     * its views in exactly this order. Swapping two TextViews, for example tvDate and
     * tvDateHeader, would still compile but would bind the wrong widgets.
     */
    protected ActivityLegalNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ceImage, ImageView ceInfoImage, ImageView companyImage, ImageView dateImage,
            ImageView representativeImage, ConstraintLayout root, ScrollView svLegalNotice,
            ToolbarView toolbar, TextView tvAppName, TextView tvCompany, TextView tvCompanyHeader,
            TextView tvDate, TextView tvDateHeader, TextView tvHeader,
            TextView tvRepresentative, TextView tvRepresentativeHeader, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ceImage = ceImage;
        this.ceInfoImage = ceInfoImage;
        this.companyImage = companyImage;
        this.dateImage = dateImage;
        this.representativeImage = representativeImage;
        this.root = root;
        this.svLegalNotice = svLegalNotice;
        this.toolbar = toolbar;
        this.tvAppName = tvAppName;
        this.tvCompany = tvCompany;
        this.tvCompanyHeader = tvCompanyHeader;
        this.tvDate = tvDate;
        this.tvDateHeader = tvDateHeader;
        this.tvHeader = tvHeader;
        this.tvRepresentative = tvRepresentative;
        this.tvRepresentativeHeader = tvRepresentativeHeader;
        this.tvVersion = tvVersion;
    }
    /**
     * Both setters are abstract; since the backing fields are protected, outside code changes
     * these values only through the setters.
     */
    public abstract void setViewModel(@Nullable LegalNoticeViewModel viewModel);
    @Nullable
    public LegalNoticeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable LegalNoticeListener Listener);
    @Nullable
    public LegalNoticeListener getListener() {
        return mListener;
    }
    @NonNull
    public static ActivityLegalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is
        // added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLegalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every factory here passes R.layout.activity_legal_notice, so the cast holds for whatever
        // inflateInternal returns for that layout.
        return ViewDataBinding.<ActivityLegalNoticeBinding>inflateInternal(inflater, R.layout.activity_legal_notice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLegalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLegalNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the layout is inflated without a
        // parent.
        return ViewDataBinding.<ActivityLegalNoticeBinding>inflateInternal(inflater, R.layout.activity_legal_notice, null, false, component);
    }
    public static ActivityLegalNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLegalNoticeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view tree having been inflated from activity_legal_notice.
        return (ActivityLegalNoticeBinding)bind(component, view, R.layout.activity_legal_notice);
    }
}
