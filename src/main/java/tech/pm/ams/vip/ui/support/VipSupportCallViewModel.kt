/*
 * Runs a VIP support call-request form: the starting UI state is built from cached fields and the
 * port's channel list, and a submission is checked, sent through the port, and its result
 * reported. Lasting UI data goes out through state, and one-off events such as field errors, a
 * snackbar and Finish go out through action. Channels are handled as display labels from
 * resourcesRepository. They are mapped back to VipCallRequestContactChannel only after a
 * successful send, and only then saved to the cache. While a request is in flight, isLoading
 * blocks further submissions.
 */
package tech.pm.ams.vip.ui.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.vip.R
import tech.pm.ams.vip.domain.ports.SendVipCallRequestPort
import tech.pm.ams.vip.domain.ports.VipCallRequestContactChannel
import tech.pm.ams.vip.domain.ports.VipCallRequestSource
import javax.inject.Inject
import javax.inject.Named

internal class VipSupportCallViewModel @Inject constructor(
    private val vipSupportCallFieldsCache: VipSupportCallFieldsCache,
    private val resourcesRepository: ResourcesContract,
    private val port: SendVipCallRequestPort,
    private val source: VipCallRequestSource,
    @Named("arg_description") private val description: String?,
) : ViewModel() {

    /**
     * With DROP_OLDEST, emit never suspends and tryEmit always succeeds. When 64 events are
     * waiting and nobody collects them, the oldest event is dropped to make room for the newest.
     */
    private val mutableAction = MutableSharedFlow<VipSupportCallAction>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val action: Flow<VipSupportCallAction>
        get() = mutableAction

    private val mutableState: MutableStateFlow<VipSupportCallUiModel>

    val state: Flow<VipSupportCallUiModel>

    init {
        // A null result means nothing was saved yet, so the chosen phone and channel both start as
        // null.
        val fields = vipSupportCallFieldsCache.getVipSupportCallFields()
        val initialState = VipSupportCallUiModel(
            isLoading = false,
            chosenPhoneNumber = fields?.phoneNumber,
            chosenChannel = when (fields?.contactChannel) {
                VipCallRequestContactChannel.VIBER -> resourcesRepository.getString(R.string.support_viber)
                VipCallRequestContactChannel.WHATS_APP -> resourcesRepository.getString(R.string.support_whatsapp)
                VipCallRequestContactChannel.TELEGRAM -> resourcesRepository.getString(R.string.support_telegram)
                VipCallRequestContactChannel.CALL -> resourcesRepository.getString(R.string.vip_dialog_call)
                null -> null
            },
            availableChannels = listOf(resourcesRepository.getString(R.string.vip_dialog_not_selected)) + port.contactChannelsValue.map {
                // Each enum from the port becomes its label and is placed after the "not selected"
                // placeholder. For example, [VIBER, CALL] gives [not-selected, Viber label, Call
                // label].
                when (it) {
                    VipCallRequestContactChannel.VIBER -> resourcesRepository.getString(R.string.support_viber)
                    VipCallRequestContactChannel.WHATS_APP -> resourcesRepository.getString(R.string.support_whatsapp)
                    VipCallRequestContactChannel.TELEGRAM -> resourcesRepository.getString(R.string.support_telegram)
                    VipCallRequestContactChannel.CALL -> resourcesRepository.getString(R.string.vip_dialog_call)
                }
            }
        )
        // The state is built in init so the first value already holds the cached choices.
        mutableState = MutableStateFlow(initialState)
        state = mutableState
    }

    // Null arguments keep the current values.
    private fun VipSupportCallUiModel.updated(
        isLoading: Boolean,
        chosenPhoneNumber: String?,
        chosenChannel: String?
    ) = copy(
        isLoading = isLoading,
        chosenPhoneNumber = chosenPhoneNumber ?: this.chosenPhoneNumber,
        chosenChannel = chosenChannel ?: this.chosenChannel,
    )

    internal fun sendVipSupportCall(
        phoneNumber: String,
        contactChannel: String,
    ) {
        // While a send is pending, later calls are ignored, so a double tap sends only one
        // request.
        if (mutableState.value.isLoading) return

        // A lone "+" counts as empty. Any other non-empty text passes this check unchanged.
        if (phoneNumber.isEmpty() || phoneNumber == "+") {
            viewModelScope.launch {
                mutableAction.emit(
                    VipSupportCallAction.PhoneFieldError(
                        resourcesRepository.getString(R.string.incorrect_user_phone_number)
                    )
                )
            }
            return
        }

        // The channel must exactly match one of the labels in the state and must not be the
        // placeholder. Otherwise the result is null and a contact-field error is shown.
        val vipCallRequestContactChannel =
            mutableState.value
                .availableChannels
                .firstOrNull { it == contactChannel }
                ?.takeIf { it != resourcesRepository.getString(R.string.vip_dialog_not_selected) }

        if (vipCallRequestContactChannel == null) {
            viewModelScope.launch {
                mutableAction.emit(
                    VipSupportCallAction.ContactFieldError(
                        resourcesRepository.getString(R.string.vip_dialog_select_contact_channel)
                    )
                )
            }
            return
        }

        // Loading is set before the coroutine starts, so a second call already returns early at
        // the isLoading check.
        mutableState.value = mutableState.value.updated(
            isLoading = true,
            chosenPhoneNumber = phoneNumber,
            chosenChannel = vipCallRequestContactChannel,
        )

        // With description "Deposit" and channel "Viber", the result is "Deposit | Viber". With a
        // null description, it is just "Viber".
        val requestDescription = buildString {
            description?.let {
                append(it)
                append(" ")
                append('|')
                append(" ")
            }
            append(vipCallRequestContactChannel)
        }

        viewModelScope.launch {
            port.sendVipCallRequest(
                phoneNumber = phoneNumber,
                source = source,
                description = requestDescription,
            ).mapSuccess {
                // The null arguments keep the phone and channel that were just sent. Only
                // isLoading is reset.
                mutableState.value = mutableState.value.updated(
                    isLoading = false,
                    chosenPhoneNumber = null,
                    chosenChannel = null,
                )
                // The label is mapped back to the enum by comparing strings. If no label matches,
                // nothing is saved.
                when (vipCallRequestContactChannel) {
                    resourcesRepository.getString(R.string.support_viber) -> VipCallRequestContactChannel.VIBER
                    resourcesRepository.getString(R.string.support_whatsapp) -> VipCallRequestContactChannel.WHATS_APP
                    resourcesRepository.getString(R.string.support_telegram) -> VipCallRequestContactChannel.TELEGRAM
                    resourcesRepository.getString(R.string.vip_dialog_call) -> VipCallRequestContactChannel.CALL
                    else -> null
                }?.let { channel ->
                    vipSupportCallFieldsCache.saveVipSupportCallFields(
                        VipSupportCallFields(
                            phoneNumber,
                            channel
                        )
                    )
                }
                // Snackbar is emitted before Finish in the same coroutine, so collectors receive
                // them in that order.
                viewModelScope.launch {
                    mutableAction.emit(
                        VipSupportCallAction.Snackbar(
                            resourcesRepository.getString(R.string.vip_call_success_dialog_content)
                        )
                    )
                    mutableAction.emit(
                        VipSupportCallAction.Finish
                    )
                }
            }.mapError {
                // On failure the entered values stay and loading is cleared, so the user can
                // submit again.
                mutableState.value = mutableState.value.updated(
                    isLoading = false,
                    chosenPhoneNumber = null,
                    chosenChannel = null,
                )
                viewModelScope.launch {
                    mutableAction.tryEmit(
                        VipSupportCallAction.Snackbar(
                            resourcesRepository.getString(R.string.dialog_standart_server_error)
                        )
                    )
                }
            }
        }
    }
}
