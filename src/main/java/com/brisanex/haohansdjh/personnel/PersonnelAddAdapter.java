/*
 * Shows one row from personnel_add_item_view per personnel bean, without writing any bean data
 * into the row. Each row only forwards taps, with its position, to a registered listener. The size
 * of the list alone decides how many rows appear.
 */
package com.brisanex.haohansdjh.personnel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.personnel.FSWPersonnelListBean;

import java.util.ArrayList;
import java.util.List;

public class PersonnelAddAdapter extends RecyclerView.Adapter<PersonnelAddAdapter.PersonnelAddViewHolder>{
    private List<FSWPersonnelListBean> beans = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * The list must not be null, since getItemCount reads its size.
     */
    public PersonnelAddAdapter(Context context, List<FSWPersonnelListBean> beans){
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public PersonnelAddAdapter.PersonnelAddViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.personnel_add_item_view,parent,false);
        return new PersonnelAddViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull PersonnelAddViewHolder holder, final int position) {
        if (beans.size() > 0){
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
     * Replaces the list and rebinds all rows, which changes the row count and refreshes the
     * captured click positions.
     */
    public void setBeans(List<FSWPersonnelListBean> beans){
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private PersonnelAddItemClickListener listener;

    public void setOnItemClickListener(PersonnelAddAdapter.PersonnelAddItemClickListener listener){
        this.listener = listener;
    }

    public interface PersonnelAddItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Holds no child views because binding only attaches a click handler.
     */
    class PersonnelAddViewHolder extends RecyclerView.ViewHolder{

        public PersonnelAddViewHolder(View itemView) {
            super(itemView);

        }
    }

}
