/*
 * Binds a screen of four EditTexts and four clickable ImageViews to a ContractViewModel. Each
 * EditText is two-way: executeBindings copies one MutableLiveData string into it, and an
 * InverseBindingListener writes the user's edits back into the same LiveData. The four images send
 * clicks through numbered ClickListener callbacks into onClick. All pending work lives in
 * mDirtyFlags, using the bits listed in the flag mapping at the end of the class. LiveData changes
 * raise bits through onFieldChange, setViewModel and invalidateAll raise their own bits, and
 * executeBindings takes and clears them all at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ContractViewModel;
import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class IdVerifyBindingImpl extends ActivityRealNameAuthenticationTwoBinding  implements app.generated.callback.ClickListener.ClickActionHandler {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the 22-entry bindings array. Slots 0 to 9 are
        // not listed here. The constructor reads slots 0 and 1 as mboundView0 and mboundView1, and
        // slots 2 to 9 as the EditTexts and ImageViews passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeTitle, 10);
        sViewsWithIds.put(R.id.ll_edit_body, 11);
        sViewsWithIds.put(2131297184, 12);
        sViewsWithIds.put(R.id.tvID, 13);
        sViewsWithIds.put(2131297192, 14);
        sViewsWithIds.put(R.id.clVerify, 15);
        sViewsWithIds.put(R.id.tvVerify, 16);
        sViewsWithIds.put(R.id.clVerify2, 17);
        sViewsWithIds.put(2131296438, 18);
        sViewsWithIds.put(2131297168, 19);
        sViewsWithIds.put(R.id.ivSuccessIcon, 20);
        sViewsWithIds.put(2131297025, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * These callbacks carry the ids that onClick switches on. As set in the constructor,
     * mCallback5 is 1, mCallback4 is 2, mCallback2 is 3 and mCallback1 is 4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    // listeners
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        // Runs when etName's text changes and pushes the text into viewModel.getSecondText(), the
        // same LiveData that executeBindings shows in etName. With no view model or a null
        // LiveData, the edit is dropped.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            ContractViewModel viewModel = mViewModel;
            // viewModel.getSecondText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecondText = viewModel.getSecondText();

                if (viewModelSecondText != null) {
                    // LiveData.setValue must run on the main thread. That holds here because text
                    // watchers fire on the UI thread.
                    viewModelSecondText.setValue(((java.lang.String) callbackArg_0
                    ));
                }
            }
        }
    };
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        // Pushes etIdNumber's text into getFirstText(), the LiveData that executeBindings writes
        // into etIdNumber.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdNumber);
            // localize variables for thread safety
            // viewModel
            ContractViewModel viewModel = mViewModel;
            // viewModel.getFirstText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstText = viewModel.getFirstText();

                if (viewModelFirstText != null) {
                    viewModelFirstText.setValue(((java.lang.String) callbackArg_0
                    ));
                }
            }
        }
    };
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        // Pushes etPhone's text into getThirdText(), which also feeds etPhone in executeBindings.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            ContractViewModel viewModel = mViewModel;
            // viewModel.getThirdText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelThirdText = viewModel.getThirdText();

                if (viewModelThirdText != null) {
                    viewModelThirdText.setValue(((java.lang.String) callbackArg_0
                    ));
                }
            }
        }
    };
    public InverseBindingListener fourthInputListener = new InverseBindingListener() {
        // Pushes etCode's text into getFifthText(), which also feeds etCode in executeBindings.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            ContractViewModel viewModel = mViewModel;
            // viewModel.getFifthText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFifthText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFifthText = viewModel.getFifthText();

                if (viewModelFifthText != null) {
                    viewModelFifthText.setValue(((java.lang.String) callbackArg_0
                    ));
                }
            }
        }
    };

    public IdVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into 22 slots, one for each index from 0 to 21, then delegates to the
        // array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public IdVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields observed, registered under local ids 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // These views have no sViewsWithIds entry, so they were located by tag. Their tags are
        // reset to null once they are mapped.
        this.etName.setTag(null);
        this.etIdNumber.setTag(null);
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.ivFront.setTag(null);
        this.ivBack.setTag(null);
        this.ivHold.setTag(null);
        this.ivSample.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.generated.callback.ClickListener(this, 4);
        mCallback4 = new app.generated.callback.ClickListener(this, 2);
        mCallback2 = new app.generated.callback.ClickListener(this, 3);
        mCallback5 = new app.generated.callback.ClickListener(this, 1);
        // Ends construction by requesting a first pass. That pass fills the texts and installs the
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. 0x20 alone is still enough,
                // because every read mask below (0x31, 0x32, 0x34, 0x38) contains it, so the next
                // pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from a LiveData change, from setViewModel
            // or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false without side effects.
        if (BR.viewModel == variableId) {
            setViewModel((app.viewmodel.ContractViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a LiveData was registered under in executeBindings: 0 is
        // fifthText, 1 is thirdText, 2 is secondText and 3 is firstText. Each handler ORs in the
        // bit with that same index, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdFieldChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthFieldChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFifthText, int fieldId) {
        // Only fieldId 0 counts as a change here. Returning true reports that the binding became
        // dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 makes the next pass re-read fifthText and rewrite etCode.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondFieldChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 makes the next pass re-read thirdText and rewrite etPhone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdFieldChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 makes the next pass re-read secondText and rewrite etName.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFourthFieldChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 makes the next pass re-read firstText and rewrite etIdNumber.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.ContractViewModel ViewModel) {
        // Bit 0x10 is part of every read mask, so a new view model makes the next pass fetch all
        // four LiveData again and move the registrations onto them. The explicit requestRebind
        // schedules that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of BR.viewModel, the id setVariable handles.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. Bits raised while the pass runs then
        // land in the fresh field and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so with a missing view model or LiveData, null text is
        // written, not a value left over from an earlier pass.
        java.lang.String viewModelFirstTextValue = null;
        app.viewmodel.ContractViewModel viewModel = mViewModel;
        java.lang.String viewModelSecondTextValue = null;
        java.lang.String viewModelFifthTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText = null;
        java.lang.String viewModelThirdTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFifthText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstText = null;

        // 0x3f is the union of all six bits, and each inner mask is one LiveData bit plus 0x10 and
        // 0x20. Example: if only secondText changed, the flags are 0x4. Only 0x34 matches, so only
        // secondText is re-read and only etName is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFifthText()
                        viewModelFifthText = viewModel.getFifthText();
                    }
                // Registration under id 0 happens even when the LiveData is null, which drops
                // whatever was observed under that id before.
                updateLiveDataRegistration(0, viewModelFifthText);


                // A null LiveData leaves the value null, and it is still passed to setText below.
                if (viewModelFifthText != null) {
                    // read viewModel.getFifthText().getValue()
                    viewModelFifthTextValue = viewModelFifthText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getThirdText()
                        viewModelThirdText = viewModel.getThirdText();
                    }
                updateLiveDataRegistration(1, viewModelThirdText);


                if (viewModelThirdText != null) {
                    // read viewModel.getThirdText().getValue()
                    viewModelThirdTextValue = viewModelThirdText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSecondText()
                        viewModelSecondText = viewModel.getSecondText();
                    }
                updateLiveDataRegistration(2, viewModelSecondText);


                if (viewModelSecondText != null) {
                    // read viewModel.getSecondText().getValue()
                    viewModelSecondTextValue = viewModelSecondText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFirstText()
                        viewModelFirstText = viewModel.getFirstText();
                    }
                updateLiveDataRegistration(3, viewModelFirstText);


                if (viewModelFirstText != null) {
                    // read viewModel.getFirstText().getValue()
                    viewModelFirstTextValue = viewModelFirstText.getValue();
                }
            }
        }
        // All writes come after all reads, and each EditText is written only when its own mask
        // matched.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelSecondTextValue);
        }
        // Watchers and click listeners are installed only when bit 0x20 is set, which happens
        // through invalidateAll and not on ordinary LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthInputListener);
            // ivFront uses id 2, which clears the second text. ivBack uses id 1, which clears the
            // first text. ivHold and ivSample route to ids 3 and 4.
            this.ivFront.setOnClickListener(mCallback4);
            this.ivBack.setOnClickListener(mCallback5);
            this.ivHold.setOnClickListener(mCallback2);
            this.ivSample.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdNumber, viewModelFirstTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelThirdTextValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelFifthTextValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel.ContractViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearFirstText();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel.ContractViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearSecondText();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel.ContractViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getSixthText();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                app.viewmodel.ContractViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getStatusMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fifthText
        flag 1 (0x2L): viewModel.thirdText
        flag 2 (0x4L): viewModel.secondText
        flag 3 (0x8L): viewModel.firstText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
