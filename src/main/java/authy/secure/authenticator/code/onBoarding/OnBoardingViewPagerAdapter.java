/*
 * Feeds OnBoardingRoot items to a ViewPager2 as full pages. Each holder binds its inflated item
 * layout once through view binding. onBindViewHolder copies the image, title and description of
 * the item at the pager position into it.
 */
package authy.secure.authenticator.code.onBoarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.databinding.ItemOnboardingViewpagerBinding;

import java.util.List;

public class OnBoardingViewPagerAdapter extends RecyclerView.Adapter<OnBoardingViewPagerAdapter.OnBoardingViewPagerViewHolder> {
    /**
     * Kept by reference and sized by its current length, so changes to the list reach the pager
     * only after the adapter is notified.
     */
    private List<OnBoardingRoot> boardingRootList;

    public OnBoardingViewPagerAdapter(List<OnBoardingRoot> boardingRootList) {
        this.boardingRootList = boardingRootList;
    }

    @NonNull
    @Override
    public OnBoardingViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds each page view to the parent itself.
        return new OnBoardingViewPagerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_viewpager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OnBoardingViewPagerViewHolder holder, int position) {
        holder.setData(boardingRootList.get(position));
    }

    @Override
    public int getItemCount() {
        return boardingRootList.size();
    }

    public class OnBoardingViewPagerViewHolder extends RecyclerView.ViewHolder {
        private ItemOnboardingViewpagerBinding binding;


        public OnBoardingViewPagerViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind() wraps the already inflated view, so child views are looked up once per holder
            // rather than on every setData call.
            binding = ItemOnboardingViewpagerBinding.bind(itemView);
        }

        public void setData(OnBoardingRoot root) {
            binding.image.setImageResource(root.image);
            binding.titleText.setText(root.title);
            binding.descText.setText(root.description);
        }
    }

}
