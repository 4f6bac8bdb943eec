/*
 * Inflates several app layouts under Robolectric and checks that each yields the expected
 * generated binding class, with its fields pointing at that layout's views. Layouts are inflated
 * through DataBindingUtil, through an adapter's onCreateViewHolder, or by calling a binding
 * constructor on an already inflated view. Each test then compares binding fields with
 * findViewById results by identity, or runs executePendingBindings and reads the text, colour or
 * visibility the bound expressions produced. Every test builds its own inflater from the
 * Robolectric application and shares no state with the others.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.data.effect.bean.FxUnit;
import com.dorratec.vega.regulate.melnoza.ManualFxAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dorratec.vega.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class BindingInflateTest {
    @Test
    public void layoutInflatesIntoItsBindingWithViewsBound() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A null parent with attachToRoot false returns the layout unattached, so the binding's
        // root is the layout's own top view and can be compared with the fields.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.login_success, null, false);
        assertTrue(binding instanceof ColorMatchingHeaderBinding);
        ColorMatchingHeaderBinding header = (ColorMatchingHeaderBinding) binding;
        // assertSame proves that getRoot and the field return one object, not merely equal ones;
        // the view fields below are checked against findViewById the same way.
        assertSame(header.getRoot(), header.mboundView0);
        assertTrue(header.mboundView0 instanceof ConstraintLayout);
        assertSame(header.getRoot().findViewById(R.id.binding_avatar), header.loginSuccessIcon);
        assertTrue(header.loginSuccessIcon instanceof ImageView);
        assertSame(header.getRoot().findViewById(R.id.name), header.loginSuccessText);
        assertTrue(header.loginSuccessText instanceof TextView);
        // getBinding reads the binding stored on the root during inflation, which ties the view
        // tree back to this exact binding instance.
        assertSame(header, DataBindingUtil.getBinding(header.getRoot()));
    }

    @Test
    public void memberCardLayoutInflatesIntoItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_member_card, null, false);
        assertTrue(binding instanceof ItemShareToTeamBinding);
        ItemShareToTeamBinding card = (ItemShareToTeamBinding) binding;
        assertSame(card.getRoot(), card.card);
        assertSame(card.getRoot().findViewById(R.id.title_text), card.nameLabel);
        assertSame(card.getRoot().findViewById(R.id.first_detail_text), card.memberLabel);
        assertSame(card.getRoot().findViewById(R.id.second_icon), card.lockedIcon);
    }

    @Test
    public void includedLayoutsBindAndTheIndexPicksListOrEmptyState() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_content, null, false);
        assertTrue(binding instanceof databinding.LayoutPresetContentBinding);
        ListContentBinding content = (ListContentBinding) binding;
        assertTrue(content.list instanceof DeviceListBinding2Impl);
        assertTrue(content.empty instanceof ItemIconBinding);
        assertSame(content.list.getRoot(), content.list.rvContent);
        // setIndex only records the value; executePendingBindings applies it to the included
        // layouts' roots, so visibility is read only after that call.
        content.setIndex(0);
        content.executePendingBindings();
        assertEquals(View.GONE, content.list.getRoot().getVisibility());
        assertEquals(View.VISIBLE, content.empty.getRoot().getVisibility());
        // With index 3 the two roots swap: the list shows and the empty state hides.
        content.setIndex(3);
        content.executePendingBindings();
        assertEquals(View.VISIBLE, content.list.getRoot().getVisibility());
        assertEquals(View.GONE, content.empty.getRoot().getVisibility());
    }

    @Test
    public void unitRowsCountryRowEffectItemAndColorMappingDialogBind() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // The constructor flag chooses the row binding: false gives RingProgressItemBinding2, true
        // gives PresetItemBinding, with view type 0 in both cases.
        assertTrue(new ManualFxAdapter(false).onCreateViewHolder(parent, 0).getBinding() instanceof RingProgressItemBinding2);
        assertTrue(new ManualFxAdapter(true).onCreateViewHolder(parent, 0).getBinding() instanceof PresetItemBinding);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated first and the binding is built on it with a null component;
        // executePendingBindings then fills the text from the country_add string.
        CountryAddBinding country = new CountryAddBinding(null, inflater.inflate(R.layout.country_code, null));
        country.executePendingBindings();
        assertEquals(context.getString(R.string.country_add), country.countryCodeText.getText().toString());
        FxUnitItemBinding effect = new FxUnitItemBinding(null, inflater.inflate(R.layout.effect_item, null));
        // A FxUnit from the no-argument constructor binds the idle colour, so the background
        // drawable is a ColorDrawable holding fx_idle.
        effect.setFxUnit(new FxUnit());
        effect.executePendingBindings();
        assertEquals(context.getColor(R.color.fx_idle), ((ColorDrawable) effect.background.getDrawable()).getColor());
        ColorMappingBinding mapping = DataBindingUtil.inflate(inflater, R.layout.dialog_color_mapping_setting, null, false);
        mapping.executePendingBindings();
        // hueSlider is an included layout's binding, so tvName is reached through it once the
        // pending bindings have run.
        assertEquals(context.getString(R.string.hue_title), mapping.hueSlider.tvName.getText().toString());
    }
}
