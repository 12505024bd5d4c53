/*
 * Holds a fixed table of support contacts for each Brand, built once when the declaration is first
 * used; there are no functions, so callers only read it. Each brand maps to an ordered list of
 * contact groups, and each group carries a title string key, a ContactType and its contacts. Each
 * contact pairs an icon key with two TranslatableText values, where the boolean is true for
 * entries built from a SupportContactsStringResourcesEnum key and false for literal text, plus an
 * action URI and, for messenger apps, an Android package name.
 */
package tech.pm.ams.contacts.data.defaults

import com.tordedor.pmcommon.integration.Brand
import tech.pm.ams.contacts.domain.entity.ContactDomainModel
import tech.pm.ams.contacts.domain.entity.ContactType
import tech.pm.ams.contacts.domain.entity.ContactsGroupDomainModel
import tech.pm.ams.contacts.domain.entity.TranslatableText
import tech.pm.ams.contacts.domain.resources.SupportContactsImageResourcesEnum
import tech.pm.ams.contacts.domain.resources.SupportContactsStringResourcesEnum

/**
 * mapOf keeps insertion order, so iterating the map follows the brand order written here, and each
 * group list keeps its written order, with EMAILS always first. Each Brand key appears once; a
 * repeated key would silently replace the earlier entry. Looking up a brand that has no entry with
 * get returns null, and getValue throws. Every contact has hasAction = true and isCopyable =
 * false. Brands sharing the same numbers or address repeat the full entries rather than
 * referencing one list, so any edit must be made in each copy.
 */
val contactsByBrand: Map<Brand, List<ContactsGroupDomainModel>> = mapOf(
        Brand.BY to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company-by.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company-by.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.MESSENGERS.key,
                        contactType = ContactType.MESSENGERS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.WHATS_UP.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.WHATS_UP.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("000-00-00-00-13", false),
                                        actionUrl = "whatsapp://send?phone=00000000013",
                                        packageName = "com.whatsapp"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.TELEGRAM.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.TELEGRAM.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("@ExampleHelp_bot", false),
                                        actionUrl = "tel:0000000001",
                                        packageName = "org.telegram.messenger"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.BY_PHONE.key,
                                        text = TranslatableText("0-000-000-0003", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.BY_PHONE.key, true),
                                        actionUrl = "tel:00000000003"
                                )
                        )
                )
        ),
        Brand.BR to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.br@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.br@company.example"
                                )
                        )
                )
        ),
        Brand.COM to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.UA_PHONE.key,
                                        text = TranslatableText("0-000-000-001", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.UA_PHONE.key, true),
                                        actionUrl = "tel:0000000001"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.RU_PHONE.key,
                                        text = TranslatableText("0-000-000-0002", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.RU_PHONE.key, true),
                                        actionUrl = "tel:00000000002"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.BY_PHONE.key,
                                        text = TranslatableText("0-000-0000-0004", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.BY_PHONE.key, true),
                                        actionUrl = "tel:000000000004"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.MD_PHONE.key,
                                        text = TranslatableText("0-000-000-05", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.MD_PHONE.key, true),
                                        actionUrl = "tel:000000005"
                                )
                        )
                )
        ),
        Brand.CY to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company-cy.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company-cy.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.OTHER_PHONE.key,
                                        text = TranslatableText("+00000000006", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.OTHER_PHONE.key, true),
                                        actionUrl = "tel:+00000000006"
                                )
                        )
                )
        ),
        Brand.GE to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.UA_PHONE.key,
                                        text = TranslatableText("0-000-000-001", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.UA_PHONE.key, true),
                                        actionUrl = "tel:0000000001"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.RU_PHONE.key,
                                        text = TranslatableText("0-000-000-0002", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.RU_PHONE.key, true),
                                        actionUrl = "tel:00000000002"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.BY_PHONE.key,
                                        text = TranslatableText("0-000-0000-0004", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.BY_PHONE.key, true),
                                        actionUrl = "tel:000000000004"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.MD_PHONE.key,
                                        text = TranslatableText("0-000-000-05", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.MD_PHONE.key, true),
                                        actionUrl = "tel:000000005"
                                )
                        )
                )
        ),
        Brand.GLOBAL to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support-gl@global.company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support-gl@global.company.example"
                                )
                        )
                )
        ),
        Brand.IN to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.in@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.in@company.example"
                                )
                        )
                )
        ),
        Brand.KZ to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company-kz.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company-kz.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.OTHER_PHONE.key,
                                        text = TranslatableText("0007", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.OTHER_PHONE.key, true),
                                        actionUrl = "tel:0007"
                                )
                        )
                )
        ),
        Brand.NG to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.ng@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.ng@company.example"
                                )
                        )
                )
        ),
        Brand.PK to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.pk@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.pk@company.example"
                                )
                        )
                )
        ),
        Brand.RU to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company-ru.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company-ru.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.OTHER_PHONE.key,
                                        text = TranslatableText("0-000-000-00-08", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.OTHER_PHONE.key, true),
                                        actionUrl = "tel:00000000008"
                                )
                        )
                )
        ),
        Brand.RUCOM to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.UA_PHONE.key,
                                        text = TranslatableText("0-000-000-001", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.UA_PHONE.key, true),
                                        actionUrl = "tel:0000000001"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.RU_PHONE.key,
                                        text = TranslatableText("0-000-000-0002", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.RU_PHONE.key, true),
                                        actionUrl = "tel:00000000002"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.BY_PHONE.key,
                                        text = TranslatableText("0-000-0000-0004", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.BY_PHONE.key, true),
                                        actionUrl = "tel:000000000004"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.MD_PHONE.key,
                                        text = TranslatableText("0-000-000-05", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.MD_PHONE.key, true),
                                        actionUrl = "tel:000000005"
                                )
                        )
                )
        ),
        Brand.TEST to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.UA_PHONE.key,
                                        text = TranslatableText("0-000-000-001", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.UA_PHONE.key, true),
                                        actionUrl = "tel:0000000001"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.RU_PHONE.key,
                                        text = TranslatableText("0-000-000-0002", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.RU_PHONE.key, true),
                                        actionUrl = "tel:00000000002"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.BY_PHONE.key,
                                        text = TranslatableText("0-000-0000-0004", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.BY_PHONE.key, true),
                                        actionUrl = "tel:000000000004"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.MD_PHONE.key,
                                        text = TranslatableText("0-000-000-05", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.MD_PHONE.key, true),
                                        actionUrl = "tel:000000005"
                                )
                        )
                )
        ),
        Brand.TJ to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company-tj.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company-tj.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.OTHER_PHONE.key,
                                        text = TranslatableText("009", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.OTHER_PHONE.key, true),
                                        actionUrl = "tel:009"
                                )
                        )
                )
        ),
        Brand.TZ to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.tz@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.tz@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.OTHER_PHONE.key,
                                        text = TranslatableText("0000000010", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.OTHER_PHONE.key, true),
                                        actionUrl = "tel:0000000010"
                                )
                        )
                )
        ),
        Brand.UA to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company-ua.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company-ua.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.OTHER_PHONE.key,
                                        text = TranslatableText("0-000-000-011", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.OTHER_PHONE.key, true),
                                        actionUrl = "tel:0000000011"
                                )
                        )
                )
        ),
        Brand.IR to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support-gl@global.company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support-gl@global.company.example"
                                )
                        )
                )
        ),
        Brand.UZ to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company-uz.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company-uz.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.PHONES.key,
                        contactType = ContactType.PHONES,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.OTHER_PHONE.key,
                                        text = TranslatableText("000-000-000012", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.OTHER_PHONE.key, true),
                                        actionUrl = "tel:000000000012"
                                )
                        )
                )
        ),
        Brand.CA to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.ca@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.ca@company.example"
                                )
                        )
                )
        ),
        Brand.TH to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.th@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.th@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.MESSENGERS.key,
                        contactType = ContactType.MESSENGERS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.WHATS_UP.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.WHATS_UP.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("000-00-00-00-14", false),
                                        actionUrl = "whatsapp://send?phone=00000000014",
                                        packageName = "com.whatsapp"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.TELEGRAM.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.TELEGRAM.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("@ExampleThaiSupport_bot", false),
                                        actionUrl = "tel:0000000001",
                                        packageName = "org.telegram.messenger"
                                )
                        )
                )
        ),
        Brand.MY to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.my@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.my@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.MESSENGERS.key,
                        contactType = ContactType.MESSENGERS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.WHATS_UP.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.WHATS_UP.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("000-00-000-00-15", false),
                                        actionUrl = "whatsapp://send?phone=000000000015",
                                        packageName = "com.whatsapp"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.TELEGRAM.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.TELEGRAM.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("@ExampleGlobalSupport_bot", false),
                                        actionUrl = "tel:0000000001",
                                        packageName = "org.telegram.messenger"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.LINE.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.LINE.key, false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("https://line.me/R/ti/p/@examplesupport", false),
                                        actionUrl = "https://line.me/R/ti/p/@examplesupport",
                                        packageName = null
                                )
                        )
                )
        ),
        Brand.ID to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.id@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.id@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.MESSENGERS.key,
                        contactType = ContactType.MESSENGERS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.WHATS_UP.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.WHATS_UP.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("000-00-000-00-15", false),
                                        actionUrl = "whatsapp://send?phone=000000000015",
                                        packageName = "com.whatsapp"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.TELEGRAM.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.TELEGRAM.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("@ExampleGlobalSupport_bot", false),
                                        actionUrl = "tel:0000000001",
                                        packageName = "org.telegram.messenger"
                                )
                        )
                )
        ),
        Brand.BD to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.bd@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.bd@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.MESSENGERS.key,
                        contactType = ContactType.MESSENGERS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.WHATS_UP.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.WHATS_UP.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("000-00-000-00-15", false),
                                        actionUrl = "whatsapp://send?phone=000000000015",
                                        packageName = "com.whatsapp"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.TELEGRAM.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.TELEGRAM.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("@ExampleGlobalSupport_bot", false),
                                        actionUrl = "tel:0000000001",
                                        packageName = "org.telegram.messenger"
                                )
                        )
                )
        ),
        Brand.LK to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.lk@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.lk@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.MESSENGERS.key,
                        contactType = ContactType.MESSENGERS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.WHATS_UP.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.WHATS_UP.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("000-00-000-00-15", false),
                                        actionUrl = "whatsapp://send?phone=000000000015",
                                        packageName = "com.whatsapp"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.TELEGRAM.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.TELEGRAM.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("@ExampleGlobalSupport_bot", false),
                                        actionUrl = "tel:0000000001",
                                        packageName = "org.telegram.messenger"
                                )
                        )
                )
        ),
        Brand.MX to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.mx@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.mx@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.MESSENGERS.key,
                        contactType = ContactType.MESSENGERS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.WHATS_UP.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.WHATS_UP.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("000-00-00-00-16", false),
                                        actionUrl = "whatsapp://send?phone=00000000016",
                                        packageName = "com.whatsapp"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.TELEGRAM.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.TELEGRAM.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("@ExampleMexSupport_bot", false),
                                        actionUrl = "tel:0000000001",
                                        packageName = "org.telegram.messenger"
                                )
                        )
                )
        ),
        Brand.VN to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.vn@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.vn@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.MESSENGERS.key,
                        contactType = ContactType.MESSENGERS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.WHATS_UP.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.WHATS_UP.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("000-00-00-00-17", false),
                                        actionUrl = "whatsapp://send?phone=00000000017",
                                        packageName = "com.whatsapp"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.TELEGRAM.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.TELEGRAM.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("@ExampleVietSupport_bot", false),
                                        actionUrl = "tel:0000000001",
                                        packageName = "org.telegram.messenger"
                                )
                        )
                )
        ),
        Brand.NP to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support.np@company.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support.np@company.example"
                                )
                        )
                ),
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.MESSENGERS.key,
                        contactType = ContactType.MESSENGERS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.WHATS_UP.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.WHATS_UP.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("000-00-000-00-15", false),
                                        actionUrl = "whatsapp://send?phone=000000000015",
                                        packageName = "com.whatsapp"
                                ),
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.TELEGRAM.key,
                                        text = TranslatableText(SupportContactsStringResourcesEnum.TELEGRAM.key, true),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText("@ExampleGlobalSupport_bot", false),
                                        actionUrl = "tel:0000000001",
                                        packageName = "org.telegram.messenger"
                                )
                        )
                )
        ),
        Brand.GLS to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@casino-in.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@casino-in.example"
                                )
                        )
                )
        ),
        Brand.AZ to listOf(
                ContactsGroupDomainModel(
                        titleKey = SupportContactsStringResourcesEnum.EMAILS.key,
                        contactType = ContactType.EMAILS,
                        contactsList = listOf(
                                ContactDomainModel(
                                        icon = SupportContactsImageResourcesEnum.EMAIL.key,
                                        text = TranslatableText("support@company-az.example", false),
                                        hasAction = true,
                                        isCopyable = false,
                                        translatableText = TranslatableText(SupportContactsStringResourcesEnum.EMAIL.key, true),
                                        actionUrl = "mailto:support@company-az.example"
                                )
                        )
                )
        )
)
