/*
 * Holds the views of one row in the evaluation image list; the adapter passed to the constructor
 * is not stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// 评论图片列表项视图
final class EvaluationViewHolder {

    EvaluationViewHolder(EvaluationImageAdapter evaluationimageadapter) {
    }

    public ImageView avatar;
    public ImageView failIcon;
    public TextView progress;
    public View mock;
}
