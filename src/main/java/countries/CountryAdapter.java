/*
 * setData copies a list of CountryInfo rows into the adapter, and each row's type picks its
 * layout: the header binding for the section type, the country binding for any other type.
 * onBindViewHolder fills the binding and passes darkMode to both layouts. A country row's click
 * reaches the listener with the row's current position.
 */
package countries;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountcoreui.country.CountryInfo;

import java.util.ArrayList;
import java.util.List;

import accountui.databinding.CountryHeadBinding;
import accountui.databinding.CountryItemBinding;

/**
 * The country picker's list: a section header row for each type-16 entry and a country row for
 * each type-32 entry; a tap on a country row reports it.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Holder> {

    /** Receives the tapped country row. */
    public interface OnItemClick {
        void onItemClick(View view, int position, CountryInfo info);
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept as the common binding type; onBindViewHolder checks the concrete type to tell a
         * header from a country row.
         */
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final boolean darkMode;
    private final List<CountryInfo> data = new ArrayList<>();
    private OnItemClick onItemClick;

    public CountryAdapter(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public void setData(List<CountryInfo> list) {
        // Copies the given rows, so later changes to the caller's list don't reach the adapter;
        // null leaves it empty.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<CountryInfo> getData() {
        // Returns the adapter's own list, so changing it bypasses notifyDataSetChanged.
        return data;
    }

    public void setOnItemClick(OnItemClick listener) {
        onItemClick = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type is used as the view type, which is what onCreateViewHolder receives.
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only TYPE_SESSION gets a header; every other type is inflated as a country row.
        if (viewType == CountryInfo.TYPE_SESSION) {
            return new Holder(CountryHeadBinding.inflate(inflater, parent, false));
        }
        return new Holder(CountryItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CountryInfo info = data.get(position);
        if (holder.binding instanceof CountryHeadBinding) {
            CountryHeadBinding head = (CountryHeadBinding) holder.binding;
            head.setHeadText(info.getSession());
            head.setIndex(position);
            head.setSelected(darkMode);
            // Header rows get no click listener.
            holder.itemView.setOnClickListener(null);
        } else {
            CountryItemBinding item = (CountryItemBinding) holder.binding;
            item.setInfo(info);
            item.setBlackBackground(darkMode);
            holder.itemView.setOnClickListener(v -> {
                if (onItemClick != null) {
                    // The position is read at click time and is NO_POSITION (-1) if the row has
                    // been removed in the meantime; info is the row bound here.
                    onItemClick.onItemClick(v, holder.getBindingAdapterPosition(), info);
                }
            });
        }
        // Applies the bindings now rather than on the next frame, so the row shows its content
        // when it is measured.
        holder.binding.executePendingBindings();
    }
}
