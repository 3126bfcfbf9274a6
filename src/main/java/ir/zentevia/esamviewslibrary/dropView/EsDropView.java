/*
 * A FrameLayout that inflates a layout holding a title text view, shows the title of the item
 * given to setValue, and recolors that title when its activated state changes. The item is kept in
 * a field for getValue, which falls back to an empty item.
 */
package ir.zentevia.esamviewslibrary.dropView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ir.zentevia.views.customviews.EsTextView;
import ir.zentevia.esamviewslibrary.R;

public class EsDropView extends FrameLayout {

    private EsTextView titleView;
    private DropViewItem value;

    public EsDropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Attaching to this view adds the layout's children here, so the title lookup searches
        // them.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.es_drop_view, this, true);
        titleView = (EsTextView) inflate.findViewById(R.id.txtTitle);
    }

    public DropViewItem getValue() {
        // While nothing is set, each call builds a new item and the field stays null.
        if (value == null) {
            return new DropViewItem();
        } else {
            return value;
        }
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        if (activated) {
            titleView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.es_active_color));
        } else {
            titleView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.es_deactivate_color));
        }
    }

    public void setValue(DropViewItem value) {
        // value must be non-null, since its title is read before it is stored.
        titleView.setText(value.getTitle());
        this.value = value;
    }
}
