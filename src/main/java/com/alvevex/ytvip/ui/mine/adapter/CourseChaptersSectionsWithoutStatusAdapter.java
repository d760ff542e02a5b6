/*
 * Reuses the three-level outline tree of CourseChaptersSectionsAdapter with the "_new" layouts and
 * makes third-level rows CustomThirdHolder. That holder keeps the inherited binding and adds a
 * right gap after the last item of its horizontal strip.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.widget.treeview.Node;

import java.util.List;

public class CourseChaptersSectionsWithoutStatusAdapter extends CourseChaptersSectionsAdapter {
  public CourseChaptersSectionsWithoutStatusAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                                    int defaultExpandLevel, int iconExpand,
                                                    int iconNoExpand) {
    super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Chapter and section rows reuse the base holders; only their layouts differ.
    if (viewType == ITEM_TYPE_FIRST) {
      return new FirstHolder(LayoutInflater.from(mContext)
          .inflate(R.layout.item_player_chapter_parent_new, parent, false));
    } else if (viewType == ITEM_TYPE_SECOND) {
      return new SecondHolder(LayoutInflater.from(mContext)
          .inflate(R.layout.item_player_section_child_new, parent, false));
    } else {
      return new CustomThirdHolder(LayoutInflater.from(mContext)
          .inflate(R.layout.item_player_course_section_a_child_new, parent, false));
    }
  }

  public class CustomThirdHolder extends ThirdHolder {
    CustomThirdHolder(View rowView) {
      super(rowView);
      // The decoration is added once in the constructor, not in initView, so rebinding a recycled
      // holder does not stack extra offsets.
      recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
          super.getItemOffsets(outRect, view, parent, state);
          int position = parent.getChildAdapterPosition(view);
          // Only the strip's last item gets a 58dp right offset and every other item gets 0; with
          // 5 items, position 4 gets the gap. The null check covers layout passes that run before
          // an adapter is set.
          if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = DensityUtil.dpToPx(view.getContext(), 58);
          } else {
            outRect.right = 0;
          }
        }
      });
    }
  }
}
