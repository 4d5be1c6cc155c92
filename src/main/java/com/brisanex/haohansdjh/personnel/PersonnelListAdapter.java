/*
 * Lists personnel entries as rows showing name, phone and a combined area-plus-address line, and
 * reports row taps with their position to a registered listener. The data list is given at
 * construction and replaced through setBeans, which rebinds every row.
 */
package com.brisanex.haohansdjh.personnel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.personnel.FSWPersonnelListBean;

import java.util.ArrayList;
import java.util.List;

public class PersonnelListAdapter extends RecyclerView.Adapter<PersonnelListAdapter.PersonnelViewHolder>{
    private List<FSWPersonnelListBean> beans = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * The list must not be null, because getItemCount reads its size. The inflater is created once
     * for all rows.
     */
    public PersonnelListAdapter(Context context, List<FSWPersonnelListBean> beans){
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public PersonnelListAdapter.PersonnelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.personnel_list_item_view,parent,false);
        return new PersonnelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull PersonnelViewHolder holder, final int position) {
        if (beans.size() > 0){
            FSWPersonnelListBean bean = beans.get(position);
            // There is no null check here, so a null bean throws NullPointerException.
            holder.nameText.setText(bean.getName());
            holder.mobileText.setText(bean.getTel());
            // Area and address are joined with no separator. For example, "A" and "B" show as
            // "AB", and a null part appears as the text "null".
            holder.addressText.setText(bean.getArea()+bean.getAddress());

            //点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onItemClick(v,position);
                    }
                }
            });

        }

    }

    /**
     * Keeps the passed reference and notifies so all rows and their click positions are rebound.
     */
    public void setBeans(List<FSWPersonnelListBean> beans){
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private PersonnelListAdapter.PersonnelItemClickListener listener;

    public void setOnItemClickListener(PersonnelListAdapter.PersonnelItemClickListener listener){
        this.listener = listener;
    }

    public interface PersonnelItemClickListener {
        void onItemClick(View v, int position);
    }


    /**
     * Finds the name, mobile and address views once per inflated personnel_list_item_view row.
     * Each id must be present, or binding throws NullPointerException.
     */
    class PersonnelViewHolder extends RecyclerView.ViewHolder{

        private TextView nameText;
        private TextView mobileText;
        private TextView addressText;

        public PersonnelViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.name_text);
            mobileText = (TextView) itemView.findViewById(R.id.mobile_text);
            addressText = (TextView) itemView.findViewById(R.id.address_text);

        }
    }

}
