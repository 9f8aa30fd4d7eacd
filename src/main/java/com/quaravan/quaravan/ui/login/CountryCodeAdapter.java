/*
 * Shows country codes in a RecyclerView. onCreateViewHolder inflates a row binding,
 * onBindViewHolder fills the name and prefixed code from items, and each holder's click handler
 * turns a tap into a position passed to listener.
 */
package com.quaravan.quaravan.ui.login;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.CountryCodeBean;
import com.quaravan.quaravan.databinding.ItemCountryCodeBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

/**
 * Rows of the country code picker: name and "+code". A tap reports the row's position to listener.
 */
public final class CountryCodeAdapter extends BaseAdapter<CountryCodeBean, CountryCodeAdapter.ViewHolder> {

    /**
     * Inner rather than static, so the click handler can read the adapter's listener at tap time;
     * a listener set after the holder was made still receives clicks.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCountryCodeBinding binding;

        public ViewHolder(ItemCountryCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ActivityClickListener(view -> {
                // The position is read at click time rather than captured when the row is bound. A
                // null position or an unset listener skips the callback.
                Integer position = getAdapterPositionOrNull(this);
                if (position != null && listener != null) {
                    listener.onItemClick(position);
                }
            }));
        }
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCountryCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CountryCodeBean bean = items.get(position);
        holder.binding.nameText.setText(bean.getName());
        // For example, a code of 86 shows as +86.
        holder.binding.codeText.setText("+" + bean.getCode());
    }
}
