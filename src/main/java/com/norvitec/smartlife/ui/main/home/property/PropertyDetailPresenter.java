/*
 * Presents one house-keeper request or advice on the detail screen. bind wires two lists (progress
 * updates and pictures) and then fetches the detail by id and type. show copies each detail it
 * receives into the observable fields and the two backing lists, which the adapters read by
 * reference. The rating view, when added, reuses show for the rated detail it hands back. bind
 * must run before show, because show refreshes updateAdapter, which bind creates.
 */
package com.norvitec.smartlife.ui.main.home.property;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.databinding.ActivityPropertyDetailBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperConstants;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperStatusLabels;
import com.norvitec.smartlife.ui.main.home.property.model.PropertyDetailBean;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a house-keeper request ("req") or advice: its kind and status, text, pictures and
 * progress; a finished request can be rated (EvaluateView).
 */
public class PropertyDetailPresenter {

    private final BaseActivity activity;
    /**
     * title shows the kind name, subtitle the status label, value the text and hint the creation
     * time. Each is an empty string when its source is missing, so bound views never get null.
     */
    private final ObservableField<String> title = new ObservableField<>("");
    private final ObservableField<String> subtitle = new ObservableField<>("");
    private final ObservableField<String> value = new ObservableField<>("");
    private final ObservableField<String> hint = new ObservableField<>("");
    /**
     * expanded records the user's choice to show all updates. folded is true when the list is
     * collapsed and more than one update exists. switchOn is true once the request has a rating.
     */
    private final ObservableBoolean expanded = new ObservableBoolean(false);
    private final ObservableBoolean folded = new ObservableBoolean(true);
    private final ObservableBoolean switchOn = new ObservableBoolean(false);

    /**
     * The presenter owns these lists. show clears and refills them in place, because the adapters
     * keep references to these exact instances.
     */
    private final List<PropertyDetailBean.UpdateListBean> updates = new ArrayList<>();
    private final List<String> images = new ArrayList<>();
    private BaseBindingRecycleViewAdapter<PropertyDetailBean.UpdateListBean> updateAdapter;
    private final ImageAdapter imageAdapter = new ImageAdapter();

    public PropertyDetailPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The record list gets the house-keeper update layout, with this presenter passed to the
     * adapter as well. The picture list scrolls horizontally.
     */
    public void bind(ActivityPropertyDetailBinding binding, String type, String id) {
        updateAdapter = new BaseBindingRecycleViewAdapter<>(activity, R.layout.item_house_keeper_update, updates, this);
        binding.recordList.setLayoutManager(new LinearLayoutManager(activity));
        binding.recordList.setAdapter(updateAdapter);
        binding.imageList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.imageList.setAdapter(imageAdapter);
        // The repository call takes the id first and then the type, the reverse of bind's
        // parameter order.
        DataRepository.getInstance().getPropertyDetail(id, type)
                .compose(activity.bindLifecycle())
                .subscribe(new ApiObserver<PropertyDetailBean>(activity) {
                    @Override
                    protected void onSuccess(PropertyDetailBean detail) {
                        super.onSuccess(detail);
                        show(detail);
                        // A finished request not rated yet can be rated here.
                        if ("closed".equals(detail.getStatus()) && detail.getRating() == null) {
                            EvaluateView evaluateView = new EvaluateView(activity, detail.getId());
                            // If the response still carries no rating, the rating view stays on
                            // screen so the user can try again.
                            evaluateView.setOnResponseListener(rated -> {
                                show(rated);
                                if (rated.getRating() != null) {
                                    ((ViewGroup) binding.getRoot()).removeView(evaluateView);
                                }
                                // The listener is a Kotlin function type, so the lambda has to
                                // return Unit explicitly.
                                return kotlin.Unit.INSTANCE;
                            });
                            ((ViewGroup) binding.getRoot()).addView(evaluateView);
                        }
                    }
                });
    }

    private void show(PropertyDetailBean detail) {
        // sub_type takes precedence over type. For example, when sub_type is null the name is
        // looked up by type. A key with no entry in TYPE_NAMES gives an empty title.
        String typeName = HouseKeeperConstants.TYPE_NAMES.get(detail.getSub_type() != null ? detail.getSub_type() : detail.getType());
        title.set(typeName == null ? "" : typeName);
        String status = HouseKeeperStatusLabels.INSTANCE.getStatusLabels().get(detail.getStatus());
        subtitle.set(status == null ? "" : status);
        value.set(detail.getContent() == null ? "" : detail.getContent());
        hint.set(detail.getCreate_time() == null ? "" : detail.getCreate_time());
        // Reflects whether a rating exists, so rating through EvaluateView turns it on when show
        // runs again.
        switchOn.set(detail.getRating() != null);
        updates.clear();
        if (detail.getUpdate_list() != null) {
            updates.addAll(detail.getUpdate_list());
        }
        images.clear();
        if (detail.getImages() != null) {
            images.addAll(detail.getImages());
        }
        // Worked through: three updates make folded true and one update makes it false. expanded
        // is not reset here, so it keeps its earlier value.
        folded.set(updates.size() > 1);
        updateAdapter.notifyDataSetChanged();
        imageAdapter.notifyDataSetChanged();
    }

    /** Shows all progress updates or folds them. */
    public void toggleExpand() {
        expanded.set(!expanded.get());
        folded.set(!expanded.get() && updates.size() > 1);
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public ObservableField<String> getValue() {
        return value;
    }

    public ObservableField<String> getHint() {
        return hint;
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    public ObservableBoolean getFolded() {
        return folded;
    }

    public ObservableBoolean getSwitchOn() {
        return switchOn;
    }

    /** Pictures of the request, side by side, each loaded from its url. */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The
            // inflated root is the only view the holder needs.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_image, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The root of item_property_image is cast straight to ImageView. A url that fails to
            // load shows the rectangular logo placeholder.
            BindingAdapters.loadImage((ImageView) holder.itemView, images.get(position), R.drawable.ic_logo_placeholder_rect);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
