/*
 * Binds a list of BlCodeModel entries to cards, one per entry, with no ad rows mixed in. Each card
 * shows getWhat in a text view, the code on codeButton and getCheck on checkButton. Tapping
 * checkButton opens the dialer with the code. Every card gets a fade animation from R.anim as it
 * is bound.
 */
package com.obnero.banglalinksimoffer.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obnero.banglalinksimoffer.Model.BlCodeModel;
import com.obnero.banglalinksimoffer.R;

import java.util.List;

public class BlCodeRecyclerViewAdapter extends RecyclerView.Adapter<BlCodeRecyclerViewAdapter.MyViewHolder> {
    private Context mcontext;
    private List<BlCodeModel> mData ;

    public BlCodeRecyclerViewAdapter(Context mcontext, List<BlCodeModel> mData) {
        this.mcontext = mcontext;
        this.mData = mData;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        LayoutInflater mInflater = LayoutInflater.from(mcontext);


        view = mInflater.inflate(R.layout.bl_code_sample_layout,parent,false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.whatText.setText(mData.get(position).getWhat());
        holder.codeButton.setText(mData.get(position).getCode());
        holder.checkButton.setText(mData.get(position).getCheck());

        holder.checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is read from codeButton at click time. Uri.encode escapes it, so a #
                // becomes %23 and stays part of the tel: number instead of being parsed as a URI
                // fragment.
                String phoneCallUri = "tel:" + Uri.encode(holder.codeButton.getText().toString());
                Toast.makeText(mcontext, "Please Confirm # before dial", Toast.LENGTH_SHORT).show();
                Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneCallUri));
                mcontext.startActivity(phoneCallIntent);
                
            }
        });
        // This runs on every bind, so a card fades in again each time it is rebound while
        // scrolling.
        holder.cardView.setAnimation(AnimationUtils.loadAnimation(mcontext, R.anim.fade_transition_animation));

    }

    @Override
    public int getItemCount() {
        // With no ad rows, the row count is just the list size, and position indexes mData
        // directly.
        return mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * codeButton shows the code and checkButton dials it.
         */
        private TextView whatText;
        private Button codeButton;
        private Button checkButton;
        private CardView cardView;

        /**
         * The four views are looked up once per inflated card, so binds don't search the view
         * tree.
         */
        public MyViewHolder( View itemView) {
            super(itemView);
            whatText = itemView.findViewById(R.id.gp_code_sample_what_Id);
            codeButton = itemView.findViewById(R.id.gp_code_sample_code_Id);
            checkButton = itemView.findViewById(R.id.gp_code_sample_check_Id);
            cardView = itemView.findViewById(R.id.gp_code_mainRelativeId);



        }
    }
    }
