package com.sg.synefen.core.charging;

/**
 * Stand-in for the carrier billing SDK, which is a host service not available here.
 * It never charges anything and always answers UNPAID; only a test's own call to
 * setPaid(true) makes it answer paid. updataPlayer() accepts the upload at once.
 */
public class StandInPay implements PayInterface {
	private boolean paid;

	/** For tests only: nothing in the game calls this. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	@Override
	public void pay(int id) {
		GMessage.payResult(id, paid);
	}

	@Override
	public void updataPlayer() {
		GMessage.updataResult();
	}
}
