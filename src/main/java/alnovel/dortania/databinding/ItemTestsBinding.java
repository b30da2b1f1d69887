/*
 * Inflates the item_tests card, which combines two spinners, five radio buttons, two button
 * layouts, and text views for the test number, text and button. inflate creates the card,
 * optionally attaches it, then finds twelve children in a fixed order. The first missing one stops
 * the process with a NullPointerException naming its resource. When all are found, the constructor
 * keeps them in final fields alongside the CardView root.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import alnovel.dortania.R;

public final class ItemTestsBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final LinearLayout buttonLayout;

    public final LinearLayout buttonLayoutVS;

    /**
     * The five RadioButtons are separate fields, and this class does nothing to group them or
     * track which one is checked.
     */
    public final RadioButton rbArrangment;

    public final RadioButton rbChoices;

    public final RadioButton rbMemorization;

    public final RadioButton rbPhone;

    public final RadioButton rbWriting;

    /**
     * spFrom and spTo are plain Spinner references; this class sets no adapter or selection on
     * them.
     */
    public final Spinner spFrom;

    public final Spinner spTo;

    public final TextView testNum;

    public final TextView testText;

    /**
     * Expects thirteen views in the order inflate passes them. The radio buttons share a type, so
     * swapping two would compile yet wire the wrong view.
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

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates item_tests and looks up each required child. When attachToParent is true,
     * parent must be non-null.
     */
    public static ItemTestsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root get layout params for that container, while false
        // leaves attaching to the next step.
        View root = inflater.inflate(R.layout.item_tests, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null. The view
            // is attached before the lookups, so it stays in parent if a lookup fails.
            parent.addView(root);
        }
        // Assigned before each lookup. If, for example, spTo is missing, id holds R.id.spTo when
        // the block is left, and that is the name reported.
        int id;
        missingId: {
            id = R.id.buttonLayout;
            LinearLayout buttonLayout = root.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.buttonLayoutVS;
            LinearLayout buttonLayoutVS = root.findViewById(id);
            if (buttonLayoutVS == null) {
                break missingId;
            }

            id = R.id.rbArrangment;
            RadioButton rbArrangment = root.findViewById(id);
            if (rbArrangment == null) {
                break missingId;
            }

            id = R.id.rbChoices;
            RadioButton rbChoices = root.findViewById(id);
            if (rbChoices == null) {
                break missingId;
            }

            id = R.id.rbMemorization;
            RadioButton rbMemorization = root.findViewById(id);
            if (rbMemorization == null) {
                break missingId;
            }

            id = R.id.rbPhone;
            RadioButton rbPhone = root.findViewById(id);
            if (rbPhone == null) {
                break missingId;
            }

            id = R.id.rbWriting;
            RadioButton rbWriting = root.findViewById(id);
            if (rbWriting == null) {
                break missingId;
            }

            id = R.id.spFrom;
            Spinner spFrom = root.findViewById(id);
            if (spFrom == null) {
                break missingId;
            }

            id = R.id.spTo;
            Spinner spTo = root.findViewById(id);
            if (spTo == null) {
                break missingId;
            }

            id = R.id.testButton;
            TextView testButton = root.findViewById(id);
            if (testButton == null) {
                break missingId;
            }

            id = R.id.testNum;
            TextView testNum = root.findViewById(id);
            if (testNum == null) {
                break missingId;
            }

            id = R.id.testText;
            TextView testText = root.findViewById(id);
            if (testText == null) {
                break missingId;
            }
            // The root is cast to CardView only now, after all twelve children were found.
            return new ItemTestsBinding((CardView) root, buttonLayout, buttonLayoutVS, rbArrangment,
                rbChoices, rbMemorization, rbPhone, rbWriting, spFrom, spTo, testButton, testNum,
                testText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
