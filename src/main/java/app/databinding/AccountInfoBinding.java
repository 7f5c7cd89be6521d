/*
 * Keeps four EditText fields and four MutableLiveData<String> values of a ContractViewModel in
 * two-way sync through Android data binding. Changes arrive as bits in mDirtyFlags: onFieldChange
 * sets one bit per LiveData, setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings
 * snapshots and clears those bits, re-reads and re-registers the affected LiveData, then writes
 * their values into etName, etId, etPhone and etCode. In the other direction, the four
 * InverseBindingListener fields are attached as after-text-changed watchers during a full rebind;
 * each copies its field's text back into a LiveData, which again sets the matching bit. The pairs
 * are etName with SecondText, etId with FirstText, etPhone with ThirdText and etCode with
 * FourthText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;
import app.viewmodel.ContractViewModel;

public class AccountInfoBinding extends RealNameAuthBinding  {

    /**
     * Null because the layout declares no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 through 26 of the 27-entry bindings array, so those views are
        // found by id; slots 0 to 9 are not listed and come from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeTitle, 10);
        sViewsWithIds.put(2131296635, 11);
        sViewsWithIds.put(2131296633, 12);
        sViewsWithIds.put(2131296641, 13);
        sViewsWithIds.put(2131296642, 14);
        sViewsWithIds.put(R.id.ll_edit_body, 15);
        sViewsWithIds.put(R.id.clIdCard, 16);
        sViewsWithIds.put(R.id.flFront, 17);
        sViewsWithIds.put(R.id.iv_positive, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(2131297184, 20);
        sViewsWithIds.put(R.id.tvID, 21);
        sViewsWithIds.put(2131297192, 22);
        sViewsWithIds.put(R.id.tvZfb, 23);
        sViewsWithIds.put(2131296920, 24);
        sViewsWithIds.put(2131297200, 25);
        sViewsWithIds.put(R.id.realname_authentication_btn, 26);
    }


    /**
     * Walks the inflated hierarchy once with mapBindings into a 27-slot array (indices 0 to 26)
     * and hands it to the array constructor.
     */
    public AccountInfoBinding(@Nullable DataBindingComponent bindingComponent , @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 4 matches the four LiveData observers that executeBindings
     * registers under local ids 0 to 3. Each cast must match the real view at its slot, or
     * construction throws ClassCastException.
     */
    public AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[10]
                , (com.rbb.corners.RoundImageView) bindings[19]
                , (com.rbb.corners.RoundImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.CheckBox) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[23]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.etName.setTag(null);
        this.etId.setTag(null);
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        // The six row layouts at slots 0, 1, 2, 4, 6 and 8 are held by this class rather than
        // passed to the parent constructor.
        this.mClNameRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mClNameRow.setTag(null);
        this.mClPhoneRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mClPhoneRow.setTag(null);
        this.mClIdRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mClIdRow.setTag(null);
        this.mClZfbRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mClZfbRow.setTag(null);
        this.mClSubmitRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mClSubmitRow.setTag(null);
        this.mClFooter = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mClFooter.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll sets 0x20, so the first
        // pass both fills the fields and attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen; any
        // nonzero value means a pass is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The value 32 (0x20) matches every mask in executeBindings
            // (0x31, 0x32, 0x34, 0x38 and 0x20), so one pass re-reads all four LiveData and
            // re-attaches the watchers, which covers whatever bits were overwritten.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Ids 0 to 3
     * map to FourthText, ThirdText, SecondText and FirstText; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onDataChanged0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onDataChanged1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onDataChanged2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onDataChanged3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1, which only mask 0x31 selects, so the
     * next pass re-reads just FourthText and rewrites etCode; returning true asks the framework to
     * schedule that pass.
     */
    private boolean onDataChanged0(MutableLiveData<String> ViewModelFourthText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 under mask 0x32, which re-reads ThirdText and rewrites etPhone.
     */
    private boolean onDataChanged1(MutableLiveData<String> ViewModelThirdText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 under mask 0x34 re-reads SecondText and rewrites etName.
     */
    private boolean onDataChanged2(MutableLiveData<String> ViewModelSecondText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 under mask 0x38 re-reads FirstText and rewrites etId.
     */
    private boolean onDataChanged3(MutableLiveData<String> ViewModelFirstText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContractViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // Copying and then zeroing the flags under the lock means a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFourthText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstText = null;
        java.lang.String viewModelFourthTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdText = null;
        java.lang.String viewModelSecondTextGetValue = null;
        ContractViewModel viewModel = this.mViewModel;
        java.lang.String viewModelThirdTextGetValue = null;

        // Example: after setViewModel, dirtyFlags is 0x10 and 0x10 & 0x31 is nonzero, so this
        // block runs. After only onDataChanged1 (0x2), 0x2 & 0x31 is 0 and the block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.FourthText
                    viewModelFourthText = viewModel.getFourthText();
                }
                // Registers the current LiveData under local id 0, replacing any earlier observer
                // in that slot; a null reference just removes the old one.
                updateLiveDataRegistration(0, viewModelFourthText);


                if (viewModelFourthText != null) {
                    // read ViewModel.FourthText.getValue()
                    viewModelFourthTextGetValue = viewModelFourthText.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.ThirdText
                    viewModelThirdText = viewModel.getThirdText();
                }
                updateLiveDataRegistration(1, viewModelThirdText);


                if (viewModelThirdText != null) {
                    // read ViewModel.ThirdText.getValue()
                    viewModelThirdTextGetValue = viewModelThirdText.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.SecondText
                    viewModelSecondText = viewModel.getSecondText();
                }
                updateLiveDataRegistration(2, viewModelSecondText);


                if (viewModelSecondText != null) {
                    // read ViewModel.SecondText.getValue()
                    viewModelSecondTextGetValue = viewModelSecondText.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.FirstText
                    viewModelFirstText = viewModel.getFirstText();
                }
                updateLiveDataRegistration(3, viewModelFirstText);


                if (viewModelFirstText != null) {
                    // read ViewModel.FirstText.getValue()
                    viewModelFirstTextGetValue = viewModelFirstText.getValue();
                }
        }
        // All writes come after all reads and use the same masks, so a field is written only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.etName, viewModelSecondTextGetValue);
        }
        // Runs only when invalidateAll has set 0x20, including the call in the constructor. It
        // attaches each InverseBindingListener as an after-text-changed watcher so that typing
        // flows back into the LiveData.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.etId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPhoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mIdCardCallback);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mZfbCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.etId, viewModelFirstTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelThirdTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewModelFourthTextGetValue);
        }
    }
    // Listener Stub Implementations
    public InverseBindingListener mNameCallback = new InverseBindingListener(){

        @Override
        public void onChange() {
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            //         is viewModel.SecondText != null
            boolean viewModelSecondTextJavaLangObjectNull = false;
            //         viewModel.SecondText.setValue(((java.lang.String) (callbackArg_0)))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText = null;
            //         viewModel
            ContractViewModel viewModel = AccountInfoBinding.this.mViewModel;
            //         callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSecondText = viewModel.getSecondText();

                viewModelSecondTextJavaLangObjectNull = (viewModelSecondText) != (null);
                if (viewModelSecondTextJavaLangObjectNull) {


                    viewModelSecondText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads etId and writes viewModel.FirstText, the same pair that mask 0x38 fills in
     * executeBindings; the change comes back through bit 0x8.
     */
    public InverseBindingListener mPhoneCallback = new InverseBindingListener(){

        @Override
        public void onChange() {
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            //         is viewModel.FirstText != null
            boolean viewModelFirstTextJavaLangObjectNull = false;
            //         viewModel.FirstText.setValue(((java.lang.String) (callbackArg_0)))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstText = null;
            //         viewModel
            ContractViewModel viewModel = AccountInfoBinding.this.mViewModel;
            //         callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etId);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFirstText = viewModel.getFirstText();

                viewModelFirstTextJavaLangObjectNull = (viewModelFirstText) != (null);
                if (viewModelFirstTextJavaLangObjectNull) {


                    viewModelFirstText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads etPhone and writes viewModel.ThirdText; the change comes back through bit 0x2, with
     * the same null guards.
     */
    public InverseBindingListener mIdCardCallback = new InverseBindingListener(){

        @Override
        public void onChange() {
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            //         viewModel.ThirdText.setValue(((java.lang.String) (callbackArg_0)))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdText = null;
            //         is viewModel.ThirdText != null
            boolean viewModelThirdTextJavaLangObjectNull = false;
            //         viewModel
            ContractViewModel viewModel = AccountInfoBinding.this.mViewModel;
            //         callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelThirdText = viewModel.getThirdText();

                viewModelThirdTextJavaLangObjectNull = (viewModelThirdText) != (null);
                if (viewModelThirdTextJavaLangObjectNull) {


                    viewModelThirdText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads etCode and writes viewModel.FourthText (bit 0x1 on the way back). The text is read
     * before the null checks, but nothing is written when the model or the LiveData is null.
     */
    public InverseBindingListener mZfbCallback = new InverseBindingListener(){

        @Override
        public void onChange() {
            //         viewModel
            ContractViewModel viewModel = AccountInfoBinding.this.mViewModel;
            //         is viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            //         viewModel.FourthText.setValue(((java.lang.String) (callbackArg_0)))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFourthText = null;
            //         callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            //         is viewModel.FourthText != null
            boolean viewModelFourthTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFourthText = viewModel.getFourthText();

                viewModelFourthTextJavaLangObjectNull = (viewModelFourthText) != (null);
                if (viewModelFourthTextJavaLangObjectNull) {


                    viewModelFourthText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mClNameRow;
    @NonNull
    public final ConstraintLayout mClPhoneRow;
    @NonNull
    public final ConstraintLayout mClIdRow;
    @NonNull
    public final ConstraintLayout mClZfbRow;
    @NonNull
    public final ConstraintLayout mClSubmitRow;
    @NonNull
    public final ConstraintLayout mClFooter;
}
