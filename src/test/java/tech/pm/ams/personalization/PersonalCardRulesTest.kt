/*
 * Maps hand-built default card responses through DefaultCardMapper on the Robolectric application
 * context and checks which broken fields make the result null and which only blank one part of a
 * card that stays.
 */
package tech.pm.ams.personalization

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.pm.ams.personalization.data.rest.dto.personal.ButtonResponse
import tech.pm.ams.personalization.data.rest.dto.personal.ButtonsListResponse
import tech.pm.ams.personalization.data.rest.dto.personal.CardContentResponse
import tech.pm.ams.personalization.data.rest.dto.personal.CardHeaderResponse
import tech.pm.ams.personalization.data.rest.dto.personal.CardIconResponse
import tech.pm.ams.personalization.data.rest.dto.personal.CardResponse
import tech.pm.ams.personalization.data.rest.dto.personal.CardTypeEnum
import tech.pm.ams.personalization.data.rest.dto.personal.DataResponse
import tech.pm.ams.personalization.domain.PersonalContentIconsProvider
import tech.pm.ams.personalization.domain.mapper.cards.DefaultCardMapper
import tech.pm.ams.personalization.domain.mapper.other.ButtonMapper
import tech.pm.ams.personalization.domain.mapper.other.ContentTextMapper

/**
 * The rules a default personal content card is built by: what drops the card, and what drops only
 * a part of it.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalCardRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built from real providers and mappers, so colour parsing and button rules run as in the app.
     */
    private val mapper = DefaultCardMapper(context, PersonalContentIconsProvider(), ContentTextMapper(), ButtonMapper(context))

    /**
     * The defaults give a card that maps; each test changes one field to break or extend it.
     */
    private fun card(
        iconColor: String = "#FFFFFF",
        header: CardHeaderResponse? = null,
        button: ButtonResponse? = null,
        title: String? = "Balance",
    ) = CardResponse(
        type = CardTypeEnum.DEFAULT,
        interactionId = "balance",
        data = DataResponse(
            icon = CardIconResponse(id = "UII_Wallet", iconColor = iconColor, accentColor = "#1565C0"),
            content = CardContentResponse(title = title, titleColor = "#212121", backgroundColor = "#FFFFFF"),
            header = header,
            buttons = button?.let { ButtonsListResponse(list = listOf(it)) },
            url = "tordedor://profile",
        ),
    )

    /**
     * The tests read "top" back as the analytics place and 1 as the position index; the null and 0
     * are not checked.
     */
    private fun map(card: CardResponse) = mapper.map(card, "top", null, 0, 1)

    @Test
    fun aCardWhoseIconColourDoesNotParseOrWhoseTextIsMissingIsDropped() {
        // "#12" does not parse as a colour and an empty title leaves no text, so both give null,
        // while the defaults map, showing the null comes from the changed field.
        assertNull(map(card(iconColor = "#12")))
        assertNull(map(card(title = "")))
        assertNotNull(map(card()))
    }

    @Test
    fun aBrokenHeaderOrButtonIsLeftOutButTheCardStays() {
        // The header's background is not a colour and the button has no URL.
        val mapped = map(
            card(
                header = CardHeaderResponse(text = "New", textColor = "#FFFFFF", backgroundColor = "not a colour"),
                button = ButtonResponse(text = "Deposit", textColor = "#FFFFFF", backgroundColor = "#1565C0", url = null),
            )
        )!!

        // Both broken parts come back null, yet the card keeps its click URI from the data's url.
        assertNull(mapped.header)
        assertNull(mapped.button)
        assertEquals("tordedor://profile", mapped.clickUri.toString())
        assertEquals("top", mapped.analyticsModel.place)
        assertEquals(1, mapped.analyticsModel.positionIndex)
    }

    @Test
    fun aCardWithAHeaderOrAButtonIsAMediumCard() {
        val plain = map(card())!!
        // A button with no background colour is still kept when its URL is present.
        val withButton = map(card(button = ButtonResponse(text = "Deposit", textColor = "#FFFFFF", url = "tordedor://deposit")))!!

        // The plain card is small; adding a button makes it a medium one.
        assertEquals(true, plain.isSmallCard())
        assertEquals(false, withButton.isSmallCard())
        // With no background colour the button gets no background drawable.
        assertNull(withButton.button!!.backgroundDrawable)
    }
}
