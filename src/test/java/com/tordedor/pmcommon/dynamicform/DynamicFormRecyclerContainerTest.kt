/*
 * Renders a DynamicFormRecyclerContainer in a Robolectric activity with a header and one string
 * field. The field is validated by RequiredRule and MinLengthRule(3). The test checks the bound
 * texts, that typed text reaches the field's valueLV, and that validate() shows or hides
 * errorHint. The main looper is idled after setItems and after each validate(), so pending binding
 * and view updates reach the views before the asserts.
 */
package com.tordedor.pmcommon.dynamicform

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.databinding.HeaderViewHolderBindingImpl
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.HeaderViewHolder
import com.tordedor.pmcommon.dynamicform.adapter.viewholder.StringViewHolder
import com.tordedor.pmcommon.dynamicform.model.HeaderFieldUiModel
import com.tordedor.pmcommon.dynamicform.model.StringFieldUiModel
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator
import com.tordedor.pmcommon.dynamicform.validator.rules.MinLengthRule
import com.tordedor.pmcommon.dynamicform.validator.rules.RequiredRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DynamicFormRecyclerContainerTest {

    @Test
    fun formShowsItsFieldsTakesTypedTextAndShowsTheValidationError() {
        // setup() takes the activity through create, start and resume, so the form can be laid
        // out.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val form = DynamicFormRecyclerContainer(activity)
        activity.setContentView(form)
        val name = StringFieldUiModel(
            title = TextUiModel(R.string.validator_min_length_error, 3),
            hint = TextUiModel(R.string.validator_regex_error),
            validator = Validator().apply {
                // For "ab", RequiredRule passes, since the text is not empty, and MinLengthRule
                // fails, since 2 < 3. So the error shown is the min-length message.
                add(RequiredRule())
                add(MinLengthRule(3))
            }
        )
        form.setItems(listOf(HeaderFieldUiModel(TextUiModel(R.string.server_error)), name))
        // Without this idle the rows are not yet bound, and findViewHolderForAdapterPosition would
        // give null.
        shadowOf(Looper.getMainLooper()).idle()

        val header = form.findViewHolderForAdapterPosition(0) as HeaderViewHolder
        // The header text is read from the generated binding's mboundView1, so this depends on the
        // layout's generated binding class.
        val headerText = (header.binding as HeaderViewHolderBindingImpl).mboundView1.text.toString()
        assertEquals(activity.getString(R.string.server_error), headerText)
        val row = form.findViewHolderForAdapterPosition(1) as StringViewHolder
        assertEquals("At least 3 characters", row.binding.title.text.toString())
        assertEquals("Invalid format", row.binding.editText.hint.toString())
        assertEquals(View.GONE, row.binding.errorHint.visibility)

        row.binding.editText.setText("ab")
        // setText updates valueLV at once, with no looper idle needed.
        assertEquals("ab", name.valueLV.value)
        assertFalse(name.validate())
        // validate() returns its result at once, but errorHint changes only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, row.binding.errorHint.visibility)
        assertEquals("At least 3 characters", row.binding.errorHint.text.toString())

        // "abc" meets the minimum of 3, so validate() passes and the hint is hidden again.
        row.binding.editText.setText("abc")
        assertTrue(name.validate())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, row.binding.errorHint.visibility)
    }
}
