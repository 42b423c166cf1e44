/*
 * Turns a list of MatchDTO into RecyclerView rows. onCreateViewHolder inflates item_up_coming, and
 * MyViewHolder looks up its four TextViews once. onBindViewHolder then copies the trophy, both
 * teams and the date-time of the entry at that position into them.
 */
package com.soldefen.prediction.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldefen.prediction.R;
import com.soldefen.prediction.model.MatchDTO;

import java.util.ArrayList;

/**
 * One row per upcoming match: its trophy, both teams and its date and time. The fragment owns the
 * list and calls notifyDataSetChanged after filling it.
 */
public class UpComingAdapter extends RecyclerView.Adapter<UpComingAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<MatchDTO> list;

    public UpComingAdapter(Context context, ArrayList<MatchDTO> list) {
        this.context = context;
        // The list is kept by reference, not copied, so rows show whatever the owner later puts
        // into it once it notifies the adapter.
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching to RecyclerView, which adds rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_up_coming, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so this get stays in
        // range while the list is not changed without notifying.
        MatchDTO dto = list.get(position);
        holder.tv_trophy.setText(dto.getTrophy());
        holder.tv_team1.setText(dto.getTeam1());
        holder.tv_team2.setText(dto.getTeam2());
        holder.tv_time.setText(dto.getDateTime());
    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list, so an empty list gives zero rows and no bind
        // calls.
        return list.size();
    }

    /**
     * Caches the row's TextViews so findViewById runs once per inflated row, not on every rebind
     * of a recycled row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_trophy, tv_team1, tv_team2, tv_time;

        MyViewHolder(View view) {
            super(view);
            tv_trophy = view.findViewById(R.id.tv_trophy);
            tv_team1 = view.findViewById(R.id.tv_team1);
            tv_team2 = view.findViewById(R.id.tv_team2);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
