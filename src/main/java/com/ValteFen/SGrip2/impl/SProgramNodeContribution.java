/*
 * Implements one program node that drives a vacuum or magnetic gripper. The node number stored in
 * the data model picks the action, and the gripper selection read from the installation node picks
 * which I/O or XML-RPC commands generateScript writes. Keypad factories and their callbacks store
 * time values as strings in the model, and generateScript later copies these strings straight into
 * the script. While the node's view is open, a timer refreshes it from the installation state
 * until closeView cancels it. The constructor creates the PartPresent and MagnetON globals when
 * they are missing, and the script assigns to these names.
 */
package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import com.ur.urcap.api.domain.util.Filter;
import com.ur.urcap.api.domain.value.expression.InvalidExpressionException;
import com.ur.urcap.api.domain.variable.GlobalVariable;
import com.ur.urcap.api.domain.variable.Variable;
import com.ur.urcap.api.domain.variable.VariableException;
import com.ur.urcap.api.domain.variable.VariableFactory;

import java.awt.EventQueue;
import java.util.Collection;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JTextField;

/**
 * Holds no per-node state outside the data model except the view refresh timer and the scratch
 * fields that generateScript fills.
 */
public class SProgramNodeContribution implements ProgramNodeContribution {

	private final DataModel model;
	private final ProgramAPI programAPI;
	private final SProgramNodeView view;
	private final UndoRedoManager undoRedoManager;
	/**
	 * A new timer is created by each openView call. Only the latest one is kept here, so closeView
	 * can cancel only that one.
	 */
	private Timer uiTimerOpenV;

	/**
	 * The value stored under this key is read as an int in 1..8 by getTitle, isDefined and
	 * generateScript.
	 */
	private static final String KEY_NODEFUNCTION = "NodeFunctions"; // action Number Suktion(1), Release(2)

	/**
	 * Model keys for the three time strings. Renaming any of them would orphan the values saved in
	 * existing programs.
	 */
	private static final String Time_waitForH2 = "my1.5";
	/**
	 * These fields are overwritten at the start of every generateScript, so their initial text is
	 * never written to a script.
	 */
	private String Time_waitForH2_dot = "DummyTime_waitForH2_dot0.5";
	private String Time_DelayRelease_dot = "DummyTime_ReleaseWait_dot0.5";
	private String Time_PinOut_dot = "DummyTime_PinOUT_dot0.5";
	private static final String Time_ReleaseTurnOff = "def0.5";
	private static final String Time_PinOut = "def_0.5";
	/**
	 * Recomputed per generateScript call. It decides whether the suction branches emit a wait loop
	 * or a fixed sleep.
	 */
	private Boolean bUseWaitForH2 = false;

	private static final String KEY_ChBxWaitForH2 = "H2_Ckeck_false";
	private static final String KEY_ChBxTurning = "turn_false";

	
	private final KeyboardInputFactory keyboardInputFactory;
	private final InputValidationFactory validatorFactory;
	private final VariableFactory variableFactory;

	/**
	 * These are set only when the constructor has to create the variable. Otherwise they stay null
	 * and the existing variable is used.
	 */
	GlobalVariable Part_present_H2 = null;
	GlobalVariable Magnet_active = null;
	/**
	 * Model keys whose values are GlobalVariable objects, not names. removePartPresentVariable
	 * clears both of them.
	 */
	public final static String SELECTED_PartPresent_VAR = "dummyPartPresent";
	public final static String SELECTED_MagnetON_VAR = "dummy_magnetOn";


	 

	/**
	 * Runs for every node instance. The view, the model and the API factories are all captured
	 * before the variable checks that use them.
	 */
	public SProgramNodeContribution(ProgramAPIProvider apiProvider, SProgramNodeView view, DataModel model) {
	
		this.programAPI = apiProvider.getProgramAPI();
		this.view = view;
		this.model = model;
		this.undoRedoManager = apiProvider.getProgramAPI().getUndoRedoManager();
		
		keyboardInputFactory = apiProvider.getUserInterfaceAPI().getUserInteraction().getKeyboardInputFactory();
		validatorFactory = apiProvider.getUserInterfaceAPI().getUserInteraction().getInputValidationFactory();
		
		variableFactory = apiProvider.getProgramAPI().getVariableModel().getVariableFactory();
				
	
		// The check matches a global whose display name is "PartPresent", ignoring case. A second
		// node therefore reuses the variable instead of creating a duplicate.
		if(getGlobalVariableCalledPartPresentH2().isEmpty())
		{
			// Handle the case where the variable does not exist yet
			try {
				// The initial value is the expression False. The generated script's "PartPresent"
				// assignments depend on this exact name.
				Part_present_H2 =  variableFactory.createGlobalVariable("PartPresent",
				programAPI.getValueFactoryProvider().createExpressionBuilder().append("False").build());
			} catch (VariableException e) {
				e.printStackTrace();
			} catch (InvalidExpressionException e) {
				e.printStackTrace();
			}

				// This runs even when creation threw, in which case the stored value is null.
				model.set(SELECTED_PartPresent_VAR, Part_present_H2);
		}
		
		if(getGlobalVariableMagneticForce().isEmpty())
		{
			// Handle the case where the variable does not exist yet
			try {
				// Same pattern as PartPresent. The node 8 script assigns to "MagnetON", so this
				// name must match it.
				Magnet_active =  variableFactory.createGlobalVariable("MagnetON",
				programAPI.getValueFactoryProvider().createExpressionBuilder().append("False").build());
			} catch (VariableException e) {
				e.printStackTrace();
			} catch (InvalidExpressionException e) {
				e.printStackTrace();
			}

				model.set(SELECTED_MagnetON_VAR, Magnet_active);
		}
		
	}


	/**
	 * This goes through recordChanges, so the change is one undo step. The value is not
	 * range-checked: any number outside 1..8 gives the "Please define" title and no script.
	 */
	public void setNodeNumber(final int number) { //1=vaccum, 2= blow off
		undoRedoManager.recordChanges(new UndoableChanges() {

			@Override
			public void executeChanges() {

				model.set(KEY_NODEFUNCTION, number);
			}
		});
	}

	public int getNodeNumber() {
		// When nothing is stored, the node falls back to 1, which is the suction action.
		return model.get(KEY_NODEFUNCTION, 1);
	}
	
	/**
	 * The initial value is parsed from the stored string. That string is either the default "0.5"
	 * or a Double.toString result from the callback, so the parse succeeds. Entries outside
	 * 0.1..9.9 are rejected by the validator.
	 */
	public KeyboardNumberInput<Double> getKeyboardForInputReleaseTimeOut() {

        KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
        keyboard.setInitialValue( Double.parseDouble(getTime_ReleaseON()) );
        keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(0.1, 9.9));
        return keyboard;

    }
	
	/**
	 * Same as the release keypad, but the upper limit here is 7.0 seconds.
	 */
	public KeyboardNumberInput<Double> getKeyboardForInputPinOutTime() {

        KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
        keyboard.setInitialValue( Double.parseDouble(getTime_PinOut()) );
        keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(0.1, 7.0));
        return keyboard;

    }

    /**
     * The view is updated before the model. The stored text, for example "2.5" from
     * Double.toString, is later inserted unquoted into a sleep() call.
     */
    public KeyboardInputCallback<Double> getCallbackForInputReleaseTimeOut() {

        return new KeyboardInputCallback<Double>() {
            @Override
            public void onOk(Double value) {
                    view.setReleaseTimeOut(value.toString());
                    setTime_ReleaseON(value.toString());
            }

        };
    }
    
    public KeyboardInputCallback<Double> getCallbackForInputPinOutTime() {

        return new KeyboardInputCallback<Double>() {
            @Override
            public void onOk(Double value) {
                    view.setPinOutTime(value.toString());
                    setTime_PinOut(value.toString());
            }

        };
    }

    /**
     * The initial value comes from the stored wait time, which defaults to "1.5". The range is
     * 0.1..9.9.
     */
    public KeyboardNumberInput<Double> getKeyboardForInputSuction() {
    
    KeyboardNumberInput<Double> keyboard = keyboardInputFactory.createDoubleKeypadInput();
    keyboard.setInitialValue( Double.parseDouble(getTime_WaitForH2()) );
    keyboard.setErrorValidator(validatorFactory.createDoubleRangeValidator(0.1, 9.9));
        return keyboard;

	}

   /**
    * The field is passed through so that the view updates the exact text field that opened the
    * keypad.
    */
   public KeyboardInputCallback<Double> getCallbackForInputSuction(final JTextField txt) {

        return new KeyboardInputCallback<Double>() {
            @Override
            public void onOk(Double value) {
                    view.setSuctionTimeOut(value.toString(), txt);
                    setTime_WaitForH2(value.toString());
            }
        };
    }
	
	public Boolean getChBxWaitForH2(){
		// This defaults to true. Unless the user unticks it, the wait loop is used whenever the
		// installation's VSI option is on.
		return model.get(KEY_ChBxWaitForH2, true);
	}

	/**
	 * The checkbox setters record an undo step, unlike the private time setters further down.
	 */
	public void setChBxWaitForH2(final boolean selected){
		undoRedoManager.recordChanges(new UndoableChanges() {
			public void executeChanges() {
				model.set(KEY_ChBxWaitForH2, selected);
			}
		});
	}
	
	public Boolean getChBxTurning(){
		// When true, the node is titled and scripted as the 45° swivel. When false, it is the 0°
		// swivel.
		return model.get(KEY_ChBxTurning, false);
	}

	public void setChBxTurning(final boolean selected){
		undoRedoManager.recordChanges(new UndoableChanges() {
			public void executeChanges() {
				model.set(KEY_ChBxTurning, selected);
			}
		});
	}

	public String getTime_WaitForH2() {
		return model.get(Time_waitForH2, "1.5");
	}
	
	/**
	 * This writes the model directly, outside recordChanges. It is called only from the keypad
	 * callback.
	 */
	private void setTime_WaitForH2(String time){
		model.set(Time_waitForH2, time);
	}
	
	public String getTime_ReleaseON() {
		return model.get(Time_ReleaseTurnOff, "0.5");
	}
	
	private void setTime_ReleaseON(String releaseTime){
		model.set(Time_ReleaseTurnOff, releaseTime);
	}
	
	public String getTime_PinOut() {
		return model.get(Time_PinOut, "0.5");
	}
	
	private void setTime_PinOut(String releaseTime){
		model.set(Time_PinOut, releaseTime);
	}

   /**
    * Both variable keys are removed in a single undo step. The globals themselves are left to the
    * variable model.
    */
   public void removePartPresentVariable() {
			undoRedoManager.recordChanges(new UndoableChanges() {

			@Override
			public void executeChanges() {
				model.remove(SELECTED_PartPresent_VAR);
				model.remove(SELECTED_MagnetON_VAR);
			}
		});

	}

	 /**
	  * Returns every global variable whose display name equals "PartPresent" ignoring case. An
	  * empty collection triggers creation in the constructor.
	  */
	 public Collection<Variable> getGlobalVariableCalledPartPresentH2() {
        return programAPI.getVariableModel().get(new Filter<Variable>() {

			@Override
			public boolean accept(Variable element) {
				if (element.getType().equals(Variable.Type.GLOBAL)) 
				{
					if (element.getDisplayName().equalsIgnoreCase("PartPresent"))
					{
						return true;
					}
				}

				return false;
			}

		});

    }

	/**
	 * Same filter as above, but matching "MagnetON".
	 */
	public Collection<Variable> getGlobalVariableMagneticForce() {
        return programAPI.getVariableModel().get(new Filter<Variable>() {

			@Override
			public boolean accept(Variable element) {
				if (element.getType().equals(Variable.Type.GLOBAL)) 
				{
					if (element.getDisplayName().equalsIgnoreCase("MagnetON"))
					{
						return true;
					}
				}

				return false;
			}

		});

    }

   @Override
   public void openView() {
       // The view is filled from the model before the timer's first run.
       view.update(this);
       
      // This is a daemon timer, so it does not keep the JVM alive. Its task runs every 160 ms,
      // with no initial delay.
      uiTimerOpenV = new Timer(true);
       uiTimerOpenV.schedule(new TimerTask() {
       @Override
        public void run() {
            // Swing components must be touched on the event dispatch thread, so each tick only
            // queues the real work there.
            EventQueue.invokeLater(new Runnable() {

                @Override
                public void run() {
					
				if(getInstallation().getSelectGripper().equalsIgnoreCase("ECBPMi Plus"))
				{
					if(getInstallation().ECBPMi_bConct)
					{
						// Integer division truncates the reading down to a multiple of ten. For
						// example, 437 shows as 430, and %03d turns 45 into "040 mbar".
						view.setPbValue(view.pb_VacActPrg, ((getInstallation().ECBPMi_ActVac/10)*10)  );
						view.label_vacAct.setText(String.format("%03d", ((getInstallation().ECBPMi_ActVac/10)*10))+" mbar");
					}
						
					// The connection panels are updated only for this gripper selection. The
					// part-present icon below is refreshed for every selection.
					updateConnection();
				}
					view.update_PartPresentIcon(getInstallation().isGripperHolding());

				}
			});
		}
	}, 0, 160);

       

   }

   @Override
   public void closeView() {
	   
	   // The null check covers a closeView that arrives without a prior openView.
	   if (uiTimerOpenV != null) uiTimerOpenV.cancel();

   }

   @Override
	public String getTitle() {
		// getNodeNumber is re-read for each comparison. The numbers 1..8 map to fixed titles, and
		// node 7 also depends on the turning checkbox.
		if(getNodeNumber() == 1)
		{
			return "Schmalz: Suction";
		}
		else if(getNodeNumber() == 2) 
		{
			return "Schmalz: Release";
		}
		else if(getNodeNumber() == 3)
		{
			return "Schmalz: PartPresent";
		}
		else if(getNodeNumber() == 4) 
		{
			return "Schmalz: CM";
		}
		else if(getNodeNumber() == 5) 
		{
			return "Schmalz: Extend Pins";
		}
		else if(getNodeNumber() == 6) 
		{
			return "Schmalz: Fix Pins";
		}
		else if(getNodeNumber() == 7) 
		{
			if(getChBxTurning() == true)
			{
				return "Schmalz: Swivel 45\u00b0";
			}
			else
			{
				return "Schmalz: Swivel 0\u00b0";
			}
		}
		else if(getNodeNumber() == 8) 
		{
			return "Schmalz: Check Magnet ON";
		}
		else 
		{
			return "Please define";
		}
	}

	@Override
	public boolean isDefined() {

        // Node 3 (part present) is rejected for these four selections unless the installation
        // reports the VSI option.
        if(getNodeNumber() == 3 && !getInstallation().getChbxConfig_VSIav() && (getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS") || 
            getInstallation().getSelectGripper().equalsIgnoreCase("FQE") || getInstallation().getSelectGripper().equalsIgnoreCase("SLG") || 
            getInstallation().getSelectGripper().equalsIgnoreCase("SBPG") ))
        {
            return false;
        }
		else if(getNodeNumber() == 3 && getInstallation().getSelectGripper().equalsIgnoreCase("SGM"))
		{
			return false;							
		}
		else if(getNodeNumber() == 5 && !getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS"))
		{
            return false;
		}
        else if(getNodeNumber() == 6 && !getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS") )
        {
            return false;
        }
		else if(getNodeNumber() == 7 && (!getInstallation().getSelectGripper().equalsIgnoreCase("SBPG") || 
			(!getInstallation().getChbxConfig_SPGB_Turn45() && getInstallation().getSelectGripper().equalsIgnoreCase("SBPG")) ) )
        {
            return false;
        }
		else if(getNodeNumber() == 8 && !getInstallation().getSelectGripper().equalsIgnoreCase("SGM") )
        {
            return false;
        }
        else if(getNodeNumber() == 8 && getInstallation().getSelectGripper().equalsIgnoreCase("SGM") && !getInstallation().getChbxConfig_VSIav()  )
        {
            return false;
        }
		
		else if( !getInstallation().getSelectGripper().equalsIgnoreCase("ECBPi") && 
					!getInstallation().getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi") &&
					!getInstallation().getSelectGripper().equalsIgnoreCase("ECBPMi Plus") &&
					!getInstallation().getSelectGripper().equalsIgnoreCase("FXCB") && 
					!getInstallation().getSelectGripper().equalsIgnoreCase("FQE") &&
					!getInstallation().getSelectGripper().equalsIgnoreCase("RECB")  ) 
		{
			if( getInstallation().getSelectGripper().equalsIgnoreCase("ECBPMi Plus") )
			{
				if(getNodeNumber() > 0 && getInstallation().toolIOController.hasControl() == true)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			else
			{
				// With the default node number of 1, this reduces to installation.isDefined().
				if(getInstallation().isDefined() && getNodeNumber() > 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		else
		{
			// All three conditions must hold. Lacking tool I/O control alone leaves the node
			// undefined.
			if(getInstallation().isDefined() && getNodeNumber() > 0 && getInstallation().toolIOController.hasControl() == true)
			{
				return true;
			}
			else
			{
				return false;
			}
		}

	}

	@Override
	public void generateScript(ScriptWriter writer) {

		// The time strings are copied from the model at generation time and written into the
		// script verbatim. They are not reformatted.
		Time_waitForH2_dot = getTime_WaitForH2();
		Time_DelayRelease_dot = getTime_ReleaseON();
		Time_PinOut_dot = getTime_PinOut();

		// The wait loop is emitted only when both the installation's VSI option and the node
		// checkbox are set.
		bUseWaitForH2 = getInstallation().getChbxConfig_VSIav() && getChBxWaitForH2();

		if(getInstallation().getSelectGripper().equalsIgnoreCase("ECBPMi Plus") )
		{
			if(getNodeNumber() == 1) //Action is: Exhaust
			{
				// The command string is a fixed prefix, then the two slider values as two-digit
				// uppercase hex, then "00", then (0xF2+H1+H2) masked to seven bits. Because +
				// binds tighter than &, the whole sum is masked. For example, H1=0x32 and H2=0x14
				// give 0x138 & 0x7F = 0x38.
				writer.assign("H2", ""+getInstallation().getXMLRPCVariable()+".getSet_ProcessDataPrg(\"F101"+String.format("%02X", getInstallation().SliderGetH1())
				+String.format("%02X", getInstallation().SliderGetH2())+"00"+String.format("%02X", 0xF2+getInstallation().SliderGetH1()+getInstallation().SliderGetH2()+0x00*0 & 0x7F)+"\")");
				// A reply of "None" is treated as no connection. The script then shows a popup and
				// halts. end() writes the closing end for this raw if line.
				writer.appendLine("if( H2 == \"None\"):");
				writer.appendLine("popup(\"ECBPMi Plus is not connected. Please check connection.\",\"ECBPMi Plus\", False, True, True)");
				writer.appendLine("halt");
				writer.end();
				writer.sleep(0.1);
				
				if(bUseWaitForH2)
				{
					writer.assign("wait_threshold_s", Time_waitForH2_dot);
					writer.assign("current_time_cnt", "0.0");
					// The counter grows by 0.1 for each 0.1 s sleep, so a threshold of 1.5 allows
					// about 15 polls. The loop leaves early when the reply equals "1".
					writer.whileCondition("current_time_cnt<wait_threshold_s");
					
					// The same command is resent on every pass. The reply assigned to H2 is then
					// tested against "1".
					writer.assign("H2", ""+getInstallation().getXMLRPCVariable()+".getSet_ProcessDataPrg(\"F101"+String.format("%02X", getInstallation().SliderGetH1())
					+String.format("%02X", getInstallation().SliderGetH2())+"00"+String.format("%02X", 0xF2+getInstallation().SliderGetH1()+getInstallation().SliderGetH2()+0x00*0 & 0x7F)+"\")");					
					writer.appendLine("if( H2 == \"1\"):");
						writer.appendLine("break");
					writer.end();

					writer.assign("current_time_cnt", "current_time_cnt+0.1");
					writer.sleep(0.1);
					writer.end();
				}
				else
				{
					writer.sleep(0.1);
				}
					
				// This sleep is added after either path, so a suction action always ends with at
				// least one extra 0.1 s pause.
				writer.sleep(0.1);
			}
			else if(getNodeNumber() == 2) //Action is: Pressure
			{
				// Release sends one fixed command string. It has the same "None" check as suction,
				// then waits for the stored release time.
				writer.assign("H2", ""+getInstallation().getXMLRPCVariable()+".getSet_ProcessDataPrg(\"F1023C080037\")");
				writer.appendLine("if( H2 == \"None\"):");
				writer.appendLine("popup(\"ECBPMi Plus is not connected. Please check connection.\",\"ECBPMi Plus\", False, True, True)");
				writer.appendLine("halt");
				writer.end();
				writer.appendLine("sleep("+ Time_DelayRelease_dot +")");

			}
			else if(getNodeNumber() == 3) 
			{
				// A reply of "1" or "0" sets PartPresent. "None" halts the program. Any other
				// reply leaves PartPresent unchanged.
				writer.assign("ouputgetParameterH2", ""+getInstallation().getXMLRPCVariable()+".getParameterH2(\"A00028000648\")");

				writer.appendLine("if( ouputgetParameterH2 == \"1\"):");
						writer.assign("PartPresent", "True");
				writer.end();
				writer.appendLine("if( ouputgetParameterH2 == \"0\"):");
						writer.assign("PartPresent", "False");
				writer.end();
				writer.appendLine("if( ouputgetParameterH2 == \"None\"):");
				writer.appendLine("popup(\"ECBPMi Plus is not connected. Please check connection.\",\"ECBPMi Plus\", False, True, True)");
				writer.appendLine("halt");
				writer.end();
				writer.sleep(0.02);
			}
		}
		

		else if( getInstallation().getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi") ||  getInstallation().getSelectGripper().equalsIgnoreCase("ECBPi")
				|| getInstallation().getSelectGripper().equalsIgnoreCase("RECB")  || getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS") 
				|| getInstallation().getSelectGripper().equalsIgnoreCase("SLG")  || getInstallation().getSelectGripper().equalsIgnoreCase("SGM")
                || getInstallation().getSelectGripper().equalsIgnoreCase("SBPG") )
		{
			if(getNodeNumber() == 1)
			{			
				// Tool-I/O grippers: suction is tool output 0 False and tool output 1 True. The
				// loop below re-asserts both on each pass and stops when tool input 1 goes high.
				if(getInstallation().getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi") || getInstallation().getSelectGripper().equalsIgnoreCase("RECB") || getInstallation().getSelectGripper().equalsIgnoreCase("ECBPi") ) {
					writer.appendLine("set_tool_digital_out(0, False)");
					writer.appendLine("set_tool_digital_out(1, True)");
					if(bUseWaitForH2)
					{
						writer.assign("wait_threshold_s", Time_waitForH2_dot);
						writer.assign("current_time_cnt", "0.0");
						writer.whileCondition("current_time_cnt<wait_threshold_s");
						writer.appendLine("set_tool_digital_out(0, False)");
						writer.appendLine("set_tool_digital_out(1, True)");
						writer.ifCondition("get_tool_digital_in(1)");	
							writer.appendLine("break");
						writer.end();
	
						writer.assign("current_time_cnt", "current_time_cnt+0.1");
						writer.sleep(0.1);
						writer.end();
					}
					else
					{
						writer.sleep(0.1);	 	
					}
				}
				else if(getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS") || getInstallation().getSelectGripper().equalsIgnoreCase("SLG") || getInstallation().getSelectGripper().equalsIgnoreCase("SGM")  || getInstallation().getSelectGripper().equalsIgnoreCase("SBPG")) {
					// Cabinet-I/O grippers: the suction output index comes from the installation.
					// The loop polls the installation's part-present input.
					writer.appendLine("set_digital_out("+getInstallation().getOutput_Suction() + ", True)"); 
					if(bUseWaitForH2)
					{
						writer.assign("wait_threshold_s", Time_waitForH2_dot);
						writer.assign("current_time_cnt", "0.0");
						writer.whileCondition("current_time_cnt<wait_threshold_s");
						writer.appendLine("set_digital_out("+getInstallation().getOutput_Suction() + ", True)"); 
						writer.ifCondition("get_digital_in("+getInstallation().getInput_PartPresentVSI()+")");	 	
							writer.appendLine("break");
						writer.end();
		
						writer.assign("current_time_cnt", "current_time_cnt+0.1");
						writer.sleep(0.1);
						writer.end();
					}
					else
					{
						writer.sleep(0.1);	 	
					}
				}
							
			}
			else if(getNodeNumber() == 2)
			{
                // Suction goes off, the script waits the release time, and then the release output
                // is written False. The pin selection also drops its pin lock 20 ms later.
                if(getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS") || getInstallation().getSelectGripper().equalsIgnoreCase("SLG") ) {
					writer.appendLine("set_digital_out("+getInstallation().getOutput_Suction()+", False)");
                    writer.appendLine("sleep("+Time_DelayRelease_dot+")");
                    writer.appendLine("set_digital_out("+getInstallation().getOutput_Release()+", False)");
						if( getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS") )
						{
							writer.sleep(0.02);
							writer.appendLine("set_digital_out("+getInstallation().getOutputSelection_SCGHSS_PinLock()+", False)");
						}	
				}
				else if(getInstallation().getSelectGripper().equalsIgnoreCase("SBPG") )
				{
					// With blow-off enabled, the release output is pulsed for the stored release
					// time. Without it, suction is switched off and the release time simply
					// elapses.
					if(getInstallation().getChbxConfig_RlsBlowOff())
					{
						writer.appendLine("set_digital_out("+getInstallation().getOutput_Suction()+", False)");
						writer.appendLine("set_digital_out("+getInstallation().getOutput_Release()+", True)");
						writer.appendLine("sleep("+Time_DelayRelease_dot+")");
						writer.appendLine("set_digital_out("+getInstallation().getOutput_Release()+", False)");
					}
					else
					{
						writer.appendLine("set_digital_out("+getInstallation().getOutput_Suction()+", False)");
						writer.appendLine("sleep("+Time_DelayRelease_dot+")");
					}
				}
				else if(getInstallation().getSelectGripper().equalsIgnoreCase("SGM") )
				{
					writer.appendLine("set_digital_out("+getInstallation().getOutput_Suction()+", False)");
					writer.appendLine("set_digital_out("+getInstallation().getOutput_Release()+", True)");
					writer.appendLine("sleep("+Time_DelayRelease_dot+")");
					writer.appendLine("set_digital_out("+getInstallation().getOutput_Release()+", False)");

				}
				else if(getInstallation().getSelectGripper().equalsIgnoreCase("RECB") ) {
					if(getInstallation().getChbxConfig_RlsBlowOff())
					{
						// With blow-off, tool output 0 is pulsed for the release time, then both
						// tool outputs end False.
						writer.appendLine("set_tool_digital_out(0, True)");
						writer.appendLine("set_tool_digital_out(1, False)");
						writer.appendLine("sleep("+Time_DelayRelease_dot+")");
						writer.appendLine("set_tool_digital_out(0, False)");
						writer.appendLine("set_tool_digital_out(1, False)");
					}
					else
					{
						writer.appendLine("set_tool_digital_out(0, False)");
						writer.appendLine("set_tool_digital_out(1, False)");
						writer.appendLine("sleep("+Time_DelayRelease_dot+")");
					}
					
				}
				else
				{
					// The remaining tool-I/O selections in this branch always pulse tool output 0,
					// with no option to skip it.
					writer.appendLine("set_tool_digital_out(0, True)");
					writer.appendLine("set_tool_digital_out(1, False)");
					writer.appendLine("sleep("+Time_DelayRelease_dot+")");
					writer.appendLine("set_tool_digital_out(0, False)");
					writer.appendLine("set_tool_digital_out(1, False)");
					writer.sleep(0.02);
				}
			}
			else if(getNodeNumber() == 3)
			{
                // These selections read the installation's VSI input. Every other selection in
                // this branch reads tool input 1.
                if(getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS") || getInstallation().getSelectGripper().equalsIgnoreCase("FQE") || getInstallation().getSelectGripper().equalsIgnoreCase("SLG") || getInstallation().getSelectGripper().equalsIgnoreCase("SBPG")) 
                {
					writer.assign("PartPresent","get_digital_in("+ getInstallation().getInput_PartPresentVSI() + ")");
					writer.sleep(0.02);
                }
                else
                {
					writer.assign("PartPresent","get_tool_digital_in(1)");
					writer.sleep(0.02);
                }
			}
			else if(getNodeNumber() == 8)
			{
					// Node 8 reads the same VSI input as part present, but stores it in MagnetON.
					writer.assign("MagnetON","get_digital_in("+ getInstallation().getInput_PartPresentVSI() + ")");
					writer.sleep(0.02);
			}
			else if(getNodeNumber() == 5)
			{
				if(getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS"))
				{
						// The lock is released first, 20 ms before the pin-out output is pulsed
						// for the stored pin-out time, so the pins are not driven against the
						// lock.
						writer.appendLine("set_digital_out("+  getInstallation().getOutputSelection_SCGHSS_PinLock() + ", False)");
						writer.sleep(0.02);
						writer.appendLine("set_digital_out("+ getInstallation().getOutputSelection_SCGHSS_PinOut() +", True)");	
						writer.appendLine("sleep("+Time_PinOut_dot+")");
						writer.appendLine("set_digital_out("+ getInstallation().getOutputSelection_SCGHSS_PinOut()   + ", False)");	
						writer.sleep(0.02);
				}
			}
			else if(getNodeNumber() == 6) 
			{
				if(getInstallation().getSelectGripper().equalsIgnoreCase("SCG-HSS"))
				{
						// This is the reverse order of node 5: pin-out is switched off, then the
						// lock is set after a 20 ms pause.
						writer.appendLine("set_digital_out("+  getInstallation().getOutputSelection_SCGHSS_PinOut() + ", False)");
						writer.sleep(0.02);
						writer.appendLine("set_digital_out("+ getInstallation().getOutputSelection_SCGHSS_PinLock() +", True)");	
						writer.sleep(0.02);
				}		
			}
			else if(getNodeNumber() == 7) //Turn SBPG
			{
				if(getInstallation().getSelectGripper().equalsIgnoreCase("SBPG"))
				{
					// The two swivel outputs are always driven opposite to each other. The checked
					// state selects the 45° output.
					if(getChBxTurning() == true) {
						writer.appendLine("set_digital_out("+  getInstallation().getDigitalOutputSelection_TURN() + ", True)");
						writer.appendLine("set_digital_out("+  getInstallation().getDigitalOutputSelection_TURN_0() + ", False)");
					}
					else {
						writer.appendLine("set_digital_out("+  getInstallation().getDigitalOutputSelection_TURN() + ", False)");
						writer.appendLine("set_digital_out("+  getInstallation().getDigitalOutputSelection_TURN_0() + ", True)");
					}
					
					writer.sleep(0.02);
				}		
			}
		}
		else // other grippers, e.g. FXCB and FQE
		{
			if(getNodeNumber() == 1)
			{
				// In this branch, suction drives both tool outputs False. Without the wait loop,
				// the pause is 50 ms rather than 100 ms.
				writer.appendLine("set_tool_digital_out(0, False)");
				writer.appendLine("set_tool_digital_out(1, False)");
				if(bUseWaitForH2)
				{
					writer.assign("wait_threshold_s", Time_waitForH2_dot);
					writer.assign("current_time_cnt", "0.0");
					writer.whileCondition("current_time_cnt<wait_threshold_s");
					writer.appendLine("set_tool_digital_out(0, False)");
					writer.appendLine("set_tool_digital_out(1, False)");
					writer.ifCondition("get_tool_digital_in(1)");
						writer.appendLine("break");
					writer.end();

					writer.assign("current_time_cnt", "current_time_cnt+0.1");
					writer.sleep(0.1);
					writer.end();
				}
				else
				{
					writer.sleep(0.05);
				}
			}
			else if(getNodeNumber() == 2)
			{
				// Release first drives both outputs True for the stored release time. It then
				// leaves output 0 False and output 1 True.
				writer.appendLine("set_tool_digital_out(0, True)");
				writer.appendLine("set_tool_digital_out(1, True)");
				writer.appendLine("sleep("+Time_DelayRelease_dot+")");
				writer.appendLine("set_tool_digital_out(0, False)");
				writer.appendLine("set_tool_digital_out(1, True)");
				writer.sleep(0.05);
			}
			else if(getNodeNumber() == 3)
			{
				if(getInstallation().getSelectGripper().equalsIgnoreCase("FXCB"))
				{
					writer.assign("PartPresent","get_tool_digital_in(1)");
					writer.sleep(0.02);
				}
				else if(getInstallation().getSelectGripper().equalsIgnoreCase("FQE") && getInstallation().getChbxConfig_VSIav())
				{
					writer.assign("PartPresent","get_digital_in("+ getInstallation().getInput_PartPresentVSI() + ")");
					writer.sleep(0.02);
				}
			}
		}
	}

	/**
	 * The two panels are shown mutually exclusive, based only on the installation's connection
	 * flag.
	 */
	public void updateConnection()
	{
		if(getInstallation().ECBPMi_bConct)
		{	
			view.jPnl_ECBMPi_ConnectionErr.setVisible(false);
			view.jPanel_ManualMode.setVisible(true);
		}
		else
		{
			view.jPnl_ECBMPi_ConnectionErr.setVisible(true);		
			view.jPanel_ManualMode.setVisible(false);
		}
	}
	
   /**
    * @return the installation node
    */
   public SInstallationNodeContribution getInstallation() {
	   // The installation node is looked up on every call rather than cached. Each
	   // getInstallation() in the code above repeats this lookup.
	   return programAPI.getInstallationNode(SInstallationNodeContribution.class);
	   
   }



	 
  
}
