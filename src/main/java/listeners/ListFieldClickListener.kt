package listeners

import android.view.View
import com.tordedor.presentation.common.showListDialog
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.ListFormApiSelectionListener
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.ListFormApiViewHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.ListFormApiUiModel

/**
 * A tap on a sign-up list field opens the list of its values; the choice goes to the field
 * through [ListFormApiSelectionListener].
 */
class ListFieldClickListener(
    private val itemView: View,
    private val model: ListFormApiUiModel,
    private val holder: ListFormApiViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        showListDialog(
            context = itemView.context,
            titleId = model.title.resId,
            items = model.listValues,
            selectedIndex = model.selectedIndex,
            onItemSelected = ListFormApiSelectionListener(itemView, model, holder)
        )
    }
}
