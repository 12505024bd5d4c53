/*
 * Maps selection kinds to the integer values used in packets.
 */
package com.tordedor.mvp.model.storage;

public enum SelectionKindsEnum {

	/**
	 * Packet values are not ordinals: UNKNOWN is -1 and 2 is skipped, so WIN_1 has ordinal 1 but
	 * value 0, and only getPacketValue gives the packet number.
	 */
	UNKNOWN(-1),
	WIN_1(0),
	DRAW(1),
	WIN_2(3),
	OVER(4),
	UNDER(5),
	EVEN(6),
	ODD(7),
	WIN_X_1(8),
	WIN_X_2(9),
	WIN_12(10),
	TEAM_1(11),
	NONE(12),
	TEAM_2(13),
	YES(14),
	NO(15),
	WIN_1_WIN_1(16),
	WIN_1_DRAW(17),
	WIN_1_WIN_2(18),
	DRAW_WIN_1(19),
	DRAW_DRAW(20),
	DRAW_WIN_2(21),
	WIN_2_WIN_1(22),
	WIN_2_DRAW(23),
	WIN_2_WIN_2(24),
	EXACT(25),
	WITHIN(26),
	WIN_1_OVER(27),
	WIN_1_UNDER(28),
	WIN_2_OVER(29),
	WIN_2_UNDER(30),
	WIN_X_1_OVER(31),
	WIN_X_1_UNDER(32),
	WIN_X_2_OVER(33),
	WIN_X_2_UNDER(34);

	private final int packetValue;

	SelectionKindsEnum(final int packetValue) {
		this.packetValue = packetValue;
	}

	public final int getPacketValue() {
		return packetValue;
	}
}
