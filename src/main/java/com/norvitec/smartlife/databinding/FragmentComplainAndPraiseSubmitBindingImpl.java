/*
 * Binds the complaint-or-praise submit form to its view model in both directions. The view model's
 * content field fills the edit box, a remaining-character count and the submit button's enabled
 * state, and a text watcher writes typed text back into that field. The view model's type and hint
 * set the edit hint and whether the image picker row shows. Changes are recorded as bits in
 * mDirtyFlags and applied together in executeBindings, and clicks are routed through handleClick
 * to the view model.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView;

public class FragmentComplainAndPraiseSubmitBindingImpl extends FragmentComplainAndPraiseSubmitBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image picker is listed by id, while the other views fill indexes 0 to 4, so
        // mapBindings is asked for 6 slots covering indexes 0 to 5.
        sViewsWithIds.put(R.id.image_picker, 5);
    }

    // writes the edited text back into the view model's content field
    private InverseBindingListener contentChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of contentEdit; if the view model or its content field is
            // null, the typed text is dropped.
            String content = TextViewBindingAdapter.getTextString(contentEdit);
            CPSubmitViewModel viewModel = FragmentComplainAndPraiseSubmitBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> content1 = viewModel.content;
                if (content1 != null)
                {
                    content1.set(content);
                }
            }
        }
    };
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final EditText contentEdit;
    @NonNull
    private final TextView countText;
    @NonNull
    private final Button submitButton;
    @NonNull
    private final LinearLayout imagePickerLayout;
    @Nullable
    private final View.OnClickListener submitListener;
    @Nullable
    private final View.OnClickListener imagePickerListener;
    /**
     * Bit 0x1 marks a content change, 0x2 a new view model and 0x4 a full invalidate; the initial
     * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentComplainAndPraiseSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentComplainAndPraiseSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the view model's content field.
        super(bindingComponent, root, 1,
                (ImageSelectorView) bindings[5]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentEdit = (EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.imagePickerLayout = (LinearLayout) bindings[4];
        this.imagePickerLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.submitListener = new ClickCallback(this, 1);
        // The ids 1 and 2 given to each ClickCallback are the sourceId values that handleClick
        // switches on.
        this.imagePickerListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone still passes every mask in executeBindings, so all views update and the
            // listeners get attached.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted and handed to setViewModel; any other id returns false,
        // so the caller knows it was not consumed.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only the view-model bit, so the content-driven and type-driven groups both
            // rerun, but the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContentChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onContentChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            // A change notification with fieldId 0 from the content field sets the content bit,
            // and returning true makes the base class schedule a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so changes that arrive during the
        // update set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelContentLength = 0;
        int viewModelLeftCount = 0;
        String viewModelCountText = null;
        String viewModelHintText = null;
        boolean viewModelIsCall = false;
        boolean viewModelFContentStringTrimIsEmpty = false;
        java.lang.String viewModelFContentType = null;
        java.lang.String viewModelFContentStringTrim = null;
        java.lang.String viewModelFContentString = null;
        ObservableField<String> viewModelFContent = null;
        CPSubmitViewModel viewModel = this.viewModel;

        // Mask 0x7 runs on any of the three bits, since the count and the button depend on
        // content, which itself comes from the view model.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read CPSubmitViewModel.content
                viewModelFContent = viewModel.content;
            }
            // Moves the slot 0 listener onto the current content field and drops any old one, so
            // later set calls reach onContentChanged.
            updateRegistration(0, viewModelFContent);


            if (viewModelFContent != null) {
                // read CPSubmitViewModel.content.get()
                viewModelFContentString = viewModelFContent.get();
            }


            // Example: content "hello " has length 6, which leaves 94 characters, and its trim
            // "hello" is not empty, so the submit button is enabled; content of three spaces
            // leaves 97 but trims to empty, so the button is disabled.
            if (viewModelFContentString != null) {
                // read (CPSubmitViewModel.content.get()).length()
                viewModelContentLength = viewModelFContentString.length();
                // read CPSubmitViewModel.content.get().trim()
                viewModelFContentStringTrim = viewModelFContentString.trim();
            }
            // read (100) - ((CPSubmitViewModel.content.get()).length())
            viewModelLeftCount = 100 - viewModelContentLength;

            // After the negation below, this flag means the trimmed text is not empty, and that
            // value is what enables the submit button.
            if (viewModelFContentStringTrim != null) {
                // read (CPSubmitViewModel.content.get().trim()).isEmpty()
                viewModelFContentStringTrimIsEmpty = viewModelFContentStringTrim.isEmpty();
            }
            // read countText.getResources().getString(R.string.complain_left_space)
            String complainStrSpace = countText.getResources().getString(R.string.complain_left_space);
            // read String.format(countText.getResources().getString(R.string.complain_left_space), (int) (100 - (CPSubmitViewModel.content.get()).length()))
            viewModelCountText = String.format(complainStrSpace, viewModelLeftCount);
            // read !(CPSubmitViewModel.content.get().trim()).isEmpty()
            viewModelFContentStringTrimIsEmpty = !viewModelFContentStringTrimIsEmpty;
        }

        // Type and hint are read only on the view-model or invalidate bits, so editing the text
        // never rechecks them.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read CPSubmitViewModel.type
                viewModelFContentType = viewModel.type;
                // read CPSubmitViewModel.getHintText()
                viewModelHintText = viewModel.getHintText();
            }


            // viewModelIsCall stays false for a null type or any value other than "complaint", and
            // it is passed to BindingAdapters.setVisible for the picker row.
            if (viewModelFContentType != null) {
                // read (CPSubmitViewModel.type).equals("complaint")
                viewModelIsCall = viewModelFContentType.equals("complaint");
            }
        }


        if ((dirtyFlags & 0x6L) != 0) {

            this.contentEdit.setHint(viewModelHintText);
            BindingAdapters.setVisible(this.imagePickerLayout, viewModelIsCall);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the edit box alone when its text already
            // matches, so text written back by the watcher does not loop through another update.
            TextViewBindingAdapter.setText(this.contentEdit, viewModelFContentString);
            TextViewBindingAdapter.setText(this.countText, viewModelCountText);
            this.submitButton.setEnabled(viewModelFContentStringTrimIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on the full-invalidate bit; setViewModel and content
            // changes never add them again.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contentChangedListener);
            this.submitButton.setOnClickListener(this.submitListener);
            this.imagePickerLayout.setOnClickListener(this.imagePickerListener);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // sourceId 1 is the submit button's callback, and a null view model makes the click do
            // nothing.
            case 1:
                {
                    // viewModel
                    CPSubmitViewModel viewModel = this.viewModel;
                    // viewModel != null
                    if (viewModel != null) {
                        // read viewModel.submit()
                        viewModel.submit();
                    }
                    break;
                }
            // sourceId 2 comes from the image picker row and calls showCallDialog when a view
            // model is set.
            case 2:
                {
                    // viewModel
                    CPSubmitViewModel viewModel = this.viewModel;
                    // viewModel != null
                    if (viewModel != null) {
                        // read viewModel.showCallDialog()
                        viewModel.showCallDialog();
                    }
                    break;
                }
        }
    }
}
