/*
 * Titles the screen and binds its layout without a presenter. It lists five catalogue services in
 * a vertical list and adds a PropertyListFragment for "advices" into the container. The list uses
 * a small inner adapter over a fixed list; each row is a padded TextView with the service icon on
 * the left, and a tap goes to openService. openService starts the service's screen with its extras
 * or, when the service has no screen class, shows a coming-soon toast.
 */
package com.norvitec.smartlife.ui.main.home.life;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.util.ActivityUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityPropertyLifeBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.home.property.PropertyListFragment;
import com.norvitec.smartlife.ui.main.service.ServiceCatalog;
import com.norvitec.smartlife.ui.main.service.model.ServiceBean;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 物业生活: the property services of the community (house keeper, notices, complaints, visitors,
 * traffic) above the list of the room's advices.
 */
public class PropertyLifeActivity extends BaseVMActivity {

    /**
     * Fixed row order. Arrays.asList gives a fixed-size list, so getItemCount is always five.
     */
    private final List<ServiceBean> services = Arrays.asList(ServiceCatalog.butler,
            ServiceCatalog.communityNotice, ServiceCatalog.complaintPraise,
            ServiceCatalog.visitorInvitation, ServiceCatalog.intelligentTraffic);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("物业生活");
        ActivityPropertyLifeBinding binding = (ActivityPropertyLifeBinding) bindContentView(R.layout.activity_property_life, null);
        binding.setVariable(4, this);
        binding.lifeList.setLayoutManager(new LinearLayoutManager(this));
        binding.lifeList.setAdapter(new ServiceAdapter());
        addFragment(binding.container.getId(), PropertyListFragment.Companion.newInstance("advices"));
    }

    /** Opens the screen of a property service. */
    public void openService(ServiceBean service) {
        // An entry without a screen class still shows in the list; tapping it only toasts.
        if (service.clazz == null) {
            ToastUtils.showToast("敬请期待");
            return;
        }
        ActivityUtil.startActivity(this, service.clazz, service.extras);
    }

    private class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // setPadding takes pixels, so the same padding looks smaller on denser screens.
            view.setPadding(40, 30, 40, 30);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ServiceBean service = services.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(service.text);
            view.setCompoundDrawablesWithIntrinsicBounds(service.icon, 0, 0, 0);
            // The row's service is captured at bind time. The list never changes, so the captured
            // service always matches its row.
            view.setOnClickListener(v -> openService(service));
        }

        @Override
        public int getItemCount() {
            return services.size();
        }
    }
}
