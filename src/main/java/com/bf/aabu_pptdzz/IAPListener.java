/*
 * Receives the purchase SDK's callbacks for BFFAActivity. Initialisation results are posted to
 * IAPHandler as INIT_FINISH messages. Billing, query and unsubscribe results are built into a
 * summary string, printed, and followed by dismissing the activity's progress dialog. A successful
 * order maps the last digit of the returned paycode to a reward index, which buyOK applies to the
 * saved game data before refreshing the game canvas's props.
 */
package com.bf.aabu_pptdzz;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.bf.db.DB;
import com.bf.db.Rank;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener{
	private BFFAActivity context;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";		
	
	public IAPListener(Context context,  IAPHandler iapHandler){
		// The cast requires the caller to pass a BFFAActivity, or a ClassCastException is thrown.
		this.context = (BFFAActivity)context;
		this.iapHandler = iapHandler;
	}
	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);				
		
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);
		// Codes 102 and 104 are the ones this listener treats as a completed order; any other code
		// is reported through the SDK's reason text.
		if(code == 102 || code == 104){
			if(arg1 != null){
				String tmp = (String)arg1.get("LeftDay");
				if(tmp != null && tmp.trim().length() != 0){
					result += ",剩余时间 ： "+tmp;
				}
				tmp = (String)arg1.get("OrderId");
				if(tmp != null && tmp.trim().length() != 0){
					result += ",OrderID ： "+tmp;
				}
				String paycode = (String)arg1.get("Paycode");
				if(paycode != null && paycode.trim().length() != 0){
					result += ",Paycode:"+paycode;
				}
				tmp = (String)arg1.get("TradeID");
				if(tmp != null && tmp.trim().length() != 0){
					result += ",tradeID:"+tmp;
				}	
				 tmp= (String)arg1.get("OrderType");
				if(tmp != null && tmp.trim().length() != 0){
					result += ",ORDERTYPE:"+ tmp;
				}

				// 计费代码的最后一位对应商品序号
				String	lastIdx=paycode.substring(paycode.length()-(1));
				
				// Only the last character is parsed. For example, a paycode ending in 3 gives
				// index 2, which restarts the game, and one ending in 0 gives -1, which is clamped
				// to 0. A non-digit in that position throws NumberFormatException.
				int realIdx= Integer.parseInt(lastIdx)-1;
				if(realIdx<0){realIdx=0;}
				buyOK(realIdx);
			}
		}
		else{
			result  = "订购结果：" +Purchase.getReason(code);
		}
		context.dismissProgressDialog();					
		System.out.println(result);
	}
	@Override
	public void onInitFinish(int code) {		
		Log.d(TAG, "Init finish, status code = " + code);
		// The SDK's reason text travels as obj, so IAPHandler processes it on its own thread.
		Message message  = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		String result = "初始化结果：" + Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = "	+ code);
		iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// 101 is the only code treated as already purchased, and only in that case is arg1 read.
		if(code != 101){
			result  = "查询结果：" + Purchase.getReason(code);
		}else{
			String tmp = (String)arg1.get("LeftDay");
			if(tmp != null && tmp.trim().length() != 0){
				result += ",剩余时间 ： "+tmp;
			}
			tmp = (String)arg1.get("OrderId");
			if(tmp != null && tmp.trim().length() != 0){
				result += ",OrderID ： "+tmp;
			}
			tmp = (String)arg1.get("Paycode");
			if(tmp != null && tmp.trim().length() != 0){
				result += ",Paycode:"+tmp;
			}
		}
		System.out.println(result);
		context.dismissProgressDialog();				
	}
	
	@Override
	public void onUnsubscribeFinish(int code) {
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
		context.dismissProgressDialog();
	}

	
	/**
	 * 购买完成时的回调处理
	 */
	public void buyOK(int index) {
		// The toast is shown for every index; DB.db.saveDB and refreshProps then run even when no
		// case matches.
		Toast.makeText(BFFAActivity.bffa, "购买成功.", Toast.LENGTH_SHORT).show();
		
		switch (index) {
		case 0:
			// 解锁童子机会。
			int curAchorIndex = BFFAActivity.bffa.gameMenuCanvas.curAchorIndex;
			int man = BFFAActivity.bffa.gameMenuCanvas.curManIndex;
			
			// Stores 1 for the anchor and character currently selected on the menu canvas, then
			// saves the rank data.
			Rank.db.setMan(curAchorIndex, man, 1);
			Rank.db.saveDB();
			break;

		case 1:
			// 加钱。游戏币
			int idx = 0;
			// Adds 666 to archive slot 0; the saveDB after the switch persists the change.
			int money = DB.db.getArchive(idx).getGame_money() + 666;
			DB.db.getArchive(idx).setGame_money(money);
			break;

		
		case 2:
			//重新开始游戏
			BFFAActivity.bffa.gameCanvas.reStartGame();
			break;

		case 3:
			// Adds one life to the current archive.
			int pep = DB.db.getCurArchive().getGame_pepLife();
			DB.db.getCurArchive().setGame_pepLife(pep + 1);
			break;
		}
		DB.db.saveDB();
		BFFAActivity.bffa.gameCanvas.refreshProps();
	}
}
