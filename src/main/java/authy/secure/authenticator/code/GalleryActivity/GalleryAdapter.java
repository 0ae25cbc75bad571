/*
 * Binds a list of image content URIs to a grid of thumbnails and forwards taps to an optional
 * listener. The hosting activity passes the URIs in the constructor, and RecyclerView creates one
 * holder per visible cell from gallery_item. onBindViewHolder has Glide load the URI at that
 * position into the cell's image view. A tap reaches the holder, which reports its adapter
 * position to whichever ItemClickListener was last set.
 */
package authy.secure.authenticator.code.GalleryActivity;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

    Activity activity;
    ArrayList<Uri> uriArrayList;
    /**
     * Null until setClickListener is called; taps made before then are ignored by the holder.
     */
    ItemClickListener clickListener;


    public GalleryAdapter(Activity activity, ArrayList<Uri> uriArrayList) {
        this.activity = activity;
        this.uriArrayList = uriArrayList;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GalleryViewHolder(activity.getLayoutInflater().inflate(R.layout.gallery_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        // Glide is given the application context, so the load is not bound to this activity's
        // lifecycle; Glide decodes and caches the image off the main thread.
        Glide.with(activity.getApplicationContext()).load(uriArrayList.get(position)).into(holder.imgGallery);
    }


    @Override
    public int getItemCount() {
        return uriArrayList.size();
    }


    public class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgGallery;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            imgGallery = itemView.findViewById(R.id.imgGallery);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (clickListener != null) {
                clickListener.onClick(view, getAdapterPosition());
            }

        }
    }


    public interface ItemClickListener {
        void onClick(View view, int position);
    }


}
