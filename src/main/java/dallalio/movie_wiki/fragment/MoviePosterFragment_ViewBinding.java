package dallalio.movie_wiki.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dallalio.movie_wiki.R;

public class MoviePosterFragment_ViewBinding implements Unbinder {
    private MoviePosterFragment target;

    public MoviePosterFragment_ViewBinding(MoviePosterFragment target, View source) {
        this.target = target;

        target.thumbnailImageView = Utils.findRequiredViewAsType(source, R.id.iv_poster_thumbnail, "field 'thumbnailImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        MoviePosterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnailImageView = null;
    }
}
