package alnovel.dortania.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding for one test setup card, holding test type choices and a from/to range.
 */
public final class ItemTestsBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final LinearLayout buttonLayout;

    public final LinearLayout buttonLayoutVS;

    /**
     * RadioButtons are mutually exclusive only inside a RadioGroup. This class does not group
     * them, so exclusivity depends on the layout.
     */
    public final RadioButton rbArrangment;

    public final RadioButton rbChoices;

    public final RadioButton rbMemorization;

    public final RadioButton rbPhone;

    public final RadioButton rbWriting;

    public final Spinner spFrom;

    public final Spinner spTo;

    public final TextView testNum;

    public final TextView testText;

    /**
     * Thirteen positional arguments. The five RadioButtons share a type, so argument order decides
     * which test type each field controls.
     */
    public ItemTestsBinding(
            CardView rootView,
            LinearLayout buttonLayout,
            LinearLayout buttonLayoutVS,
            RadioButton rbArrangment,
            RadioButton rbChoices,
            RadioButton rbMemorization,
            RadioButton rbPhone,
            RadioButton rbWriting,
            Spinner spFrom,
            Spinner spTo,
            TextView testButton,
            TextView testNum,
            TextView testText) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.buttonLayoutVS = buttonLayoutVS;
        this.rbArrangment = rbArrangment;
        this.rbChoices = rbChoices;
        this.rbMemorization = rbMemorization;
        this.rbPhone = rbPhone;
        this.rbWriting = rbWriting;
        this.spFrom = spFrom;
        this.spTo = spTo;
        this.testNum = testNum;
        this.testText = testText;
    }

}
