/*
 * Binds a list of guide steps into expandable rows of an ExpandableRecyclerView, numbering each
 * row from one. Each row shows its step title, subtitle and image only when the model value is
 * neither null nor empty. Images are fetched with Picasso into the row. Tapping an image opens a
 * full-screen dialog that loads the same address into a zoomable PhotoView. Tapping a row's main
 * layout opens or closes it, and the arrow icon's rotation is the only record of which state the
 * row is in.
 */
package authy.secure.authenticator.code.Guidepackage.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Guidepackage.ModelClass.GuideModel.DataItemModel;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.expandablerecyclerview.ExpandableItem;
import authy.secure.authenticator.code.expandablerecyclerview.ExpandableRecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The base class's constructor takes the layout manager, and its own onBindViewHolder runs at the
 * start of every bind here.
 */
public class GuideAdapter extends ExpandableRecyclerView.Adapter<GuideAdapter.GuideListViewHolder> {
    Activity activity;
    /**
     * The constructor stores the caller's list reference as is, and the item count and every bind
     * read it directly, so later changes to it only appear after a notify call.
     */
    ArrayList<DataItemModel> guideList;


    /**
     * Looks up every child view once when the row is inflated, so binds reuse the cached
     * references instead of searching the view tree again.
     */
    public class GuideListViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relGuide, mainLayout;
        TextView txtPosition, txtStepTitle, txtSubTitle;
        ExpandableItem row;
        ImageView imgExpand, guideImg;

        public GuideListViewHolder(View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.row);
            imgExpand = itemView.findViewById(R.id.imgExpand);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            txtStepTitle = itemView.findViewById(R.id.txtStepTitle);
            txtPosition = itemView.findViewById(R.id.txtPosition);
            txtSubTitle = itemView.findViewById(R.id.txtSubTitle);
            guideImg = itemView.findViewById(R.id.guideImg);
            relGuide = itemView.findViewById(R.id.relGuide);
        }
    }

    public GuideAdapter(LinearLayoutManager layoutManager, Activity activity, ArrayList<DataItemModel> guideList) {
        super(layoutManager);
        this.activity = activity;
        this.guideList = guideList;

    }

    @Override
    public GuideListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false applies the parent's layout params to the
        // item root but leaves attaching the view to RecyclerView.
        return new GuideListViewHolder(activity.getLayoutInflater().inflate(R.layout.list_item_guide_list_main, parent, false));
    }

    @Override
    public void onBindViewHolder(final GuideListViewHolder holder, final int position) {
        // The expandable base adapter's bind runs before this method sets texts and listeners.
        super.onBindViewHolder(holder, position);

        // Positions are zero-based, so the first row shows 1 and the tenth shows 10.
        holder.txtPosition.setText(String.valueOf(position + 1));

        // Both null and "" hide the title with GONE, which also frees its space. The visible
        // branch sets visibility again because holders are reused for other positions.
        if ((guideList.get(position).getStep_title() == null) || (guideList.get(position).getStep_title().equals("")))
        {
            holder.txtStepTitle.setVisibility(View.GONE);
        } else {
            holder.txtStepTitle.setVisibility(View.VISIBLE);
            holder.txtStepTitle.setText(guideList.get(position).getStep_title());
        }

        if ((guideList.get(position).getSub_title() == null) || (guideList.get(position).getSub_title().equals("")))
        {
            holder.txtSubTitle.setVisibility(View.GONE);
        } else {
            holder.txtSubTitle.setVisibility(View.VISIBLE);
            holder.txtSubTitle.setText(guideList.get(position).getSub_title());
        }
        // Any exception from the image check or the Picasso request hides the image block instead
        // of failing the whole bind.
        try {
            if ((guideList.get(position).getImages() == null) || (guideList.get(position).getImages().equals("")))
            {
                holder.relGuide.setVisibility(View.GONE);
            } else {
                holder.relGuide.setVisibility(View.VISIBLE);
                Picasso.get().load(guideList.get(position).getImages()).into(holder.guideImg);

            }
        } catch (Exception e) {
            holder.relGuide.setVisibility(View.GONE);
            e.printStackTrace();
        }

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rotation of 180 means the row is expanded, so a tap resets it to 0 and hides
                // the content. Any other angle, including the starting 0, expands the row and
                // flips the arrow.
                if (holder.imgExpand.getRotation() == 180) {
                    holder.imgExpand.setRotation(0);
                    holder.row.hide();
                } else {
                    holder.imgExpand.setRotation(180);
                    holder.row.show();
                }
            }
        });

        // Setting these listeners, which do nothing, makes the content and header views clickable,
        // so taps that land on them are consumed there.
        holder.row.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.row.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        holder.guideImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on every tap. The FullScreenDialog style, no title bar and
                // a transparent window background let the image fill the screen.
                final Dialog dialog = new Dialog(activity, R.style.FullScreenDialog);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dailog_guide_img);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);

                ImageView imgClose = dialog.findViewById(R.id.imgClose);
                PhotoView photoView = dialog.findViewById(R.id.photoView);

                // Uses the position captured when this row was bound to pick the image address.
                Picasso.get().load(guideList.get(position).getImages()).into(photoView);

                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The close icon dismisses the dialog. Because the dialog is cancelable,
                        // the back key also closes it.
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return guideList.size();
    }
}
