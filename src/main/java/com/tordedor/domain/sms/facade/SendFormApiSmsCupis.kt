/*
 * SendSmsEvent holding stageString, flowId and a nullable phoneNumber.
 */
package com.tordedor.domain.sms.facade

class SendFormApiSmsCupis(val stageString: String, val phoneNumber: String?, val flowId: String) : SendSmsEvent()
