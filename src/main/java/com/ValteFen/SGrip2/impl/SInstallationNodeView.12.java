package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {

	private Box box_contentTCP_ECBPi=Box.createHorizontalBox();
	private Box box_contentTCP_ECBPMi=Box.createHorizontalBox();
	private Box box_contentTCP_FXCB=Box.createHorizontalBox();
	private Box box_contentTCP_FQE=Box.createHorizontalBox();
	private Box box_contentTCP_ECBPM=Box.createHorizontalBox();
	private Box box_contentTCP_RECB=Box.createHorizontalBox();
	private Box box_contentTCP_SCGHSS=Box.createHorizontalBox();
	private Box box_contentTCP_SLG=Box.createHorizontalBox();
	private Box box_contentTCP_SBPG=Box.createHorizontalBox();
	private Box box_contentTCP_SGM=Box.createHorizontalBox();
	private JTextField txtTCP_X_ECBPMi=new JTextField();
	private JTextField txtTCP_Y_ECBPMi=new JTextField();
	private JTextField txtTCP_Z_ECBPMi=new JTextField();
	private JTextField txtTCP_X_ECBPM=new JTextField();
	private JTextField txtTCP_Y_ECBPM=new JTextField();
	private JTextField txtTCP_Z_ECBPM=new JTextField();
	private JTextField txtTCP_X_ECBPi=new JTextField();
	private JTextField txtTCP_Y_ECBPi=new JTextField();
	private JTextField txtTCP_Z_ECBPi=new JTextField();
	private JTextField txtTCP_X_FXCB=new JTextField();
	private JTextField txtTCP_Y_FXCB=new JTextField();
	private JTextField txtTCP_Z_FXCB=new JTextField();
	private JTextField txtTCP_X_FQE=new JTextField();
	private JTextField txtTCP_Y_FQE=new JTextField();
	private JTextField txtTCP_Z_FQE=new JTextField();
	private JTextField txtTCP_X_RECB=new JTextField();
	private JTextField txtTCP_Y_RECB=new JTextField();
	private JTextField txtTCP_Z_RECB=new JTextField();
	private JTextField txtTCP_X_SCGHSS=new JTextField();
	private JTextField txtTCP_Y_SCGHSS=new JTextField();
	private JTextField txtTCP_Z_SCGHSS=new JTextField();
	private JTextField txtTCP_X_SLG=new JTextField();
	private JTextField txtTCP_Y_SLG=new JTextField();
	private JTextField txtTCP_Z_SLG=new JTextField();
	private JTextField txtTCP_X_SBPG=new JTextField();
	private JTextField txtTCP_Y_SBPG=new JTextField();
	private JTextField txtTCP_Z_SBPG=new JTextField();
	private JTextField txtTCP_X_SGM=new JTextField();
	private JTextField txtTCP_Y_SGM=new JTextField();
	private JTextField txtTCP_Z_SGM=new JTextField();


	private JTextField txtTCP_RX_ECBPMi=new JTextField();
	private JTextField txtTCP_RY_ECBPMi=new JTextField();
	private JTextField txtTCP_RZ_ECBPMi=new JTextField();
	private JTextField txtTCP_RX_ECBPM=new JTextField();
	private JTextField txtTCP_RY_ECBPM=new JTextField();
	private JTextField txtTCP_RZ_ECBPM=new JTextField();
	private JTextField txtTCP_RX_ECBPi=new JTextField();
	private JTextField txtTCP_RY_ECBPi=new JTextField();
	private JTextField txtTCP_RZ_ECBPi=new JTextField();
	private JTextField txtTCP_RX_FXCB=new JTextField();
	private JTextField txtTCP_RY_FXCB=new JTextField();
	private JTextField txtTCP_RZ_FXCB=new JTextField();
	private JTextField txtTCP_RX_FQE=new JTextField();
	private JTextField txtTCP_RY_FQE=new JTextField();
	private JTextField txtTCP_RZ_FQE=new JTextField();
	private JTextField txtTCP_RX_RECB=new JTextField();
	private JTextField txtTCP_RY_RECB=new JTextField();
	private JTextField txtTCP_RZ_RECB=new JTextField();
	private JTextField txtTCP_RX_SCGHSS=new JTextField();
	private JTextField txtTCP_RY_SCGHSS=new JTextField();
	private JTextField txtTCP_RZ_SCGHSS=new JTextField();
	private JTextField txtTCP_RX_SLG=new JTextField();
	private JTextField txtTCP_RY_SLG=new JTextField();
	private JTextField txtTCP_RZ_SLG=new JTextField();
	private JTextField txtTCP_RX_SBPG=new JTextField();
	private JTextField txtTCP_RY_SBPG=new JTextField();
	private JTextField txtTCP_RZ_SBPG=new JTextField();
	private JTextField txtTCP_RX_SGM=new JTextField();
	private JTextField txtTCP_RY_SGM=new JTextField();
	private JTextField txtTCP_RZ_SGM=new JTextField();
	
	private JCheckBox chbxConfig_OvrwrtTCP_ECBPi = new JCheckBox();
	
	
	public void update_GripperTCP(SInstallationNodeContribution contribution){
		if (contribution.getSelectGripper().equalsIgnoreCase("ECBPMi Plus")) {
			chbxConfig_OvrwrtTCP_ECBPMi.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_ECBPMi.setVisible(chbxConfig_OvrwrtTCP_ECBPMi.isSelected());
			txtTCP_X_ECBPMi.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_ECBPMi.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_ECBPMi.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_ECBPMi.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_ECBPMi.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_ECBPMi.setText(contribution.getMODEL_ConfigTCPrz(false));

		} else if (contribution.getSelectGripper().equalsIgnoreCase("ECBPM/ ECBPMi")) {
			chbxConfig_OvrwrtTCP_ECBPM.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_ECBPM.setVisible(chbxConfig_OvrwrtTCP_ECBPM.isSelected());
			txtTCP_X_ECBPM.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_ECBPM.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_ECBPM.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_ECBPM.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_ECBPM.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_ECBPM.setText(contribution.getMODEL_ConfigTCPrz(false));

		} else if (contribution.getSelectGripper().equalsIgnoreCase("ECBPi")) {
			chbxConfig_OvrwrtTCP_ECBPi.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_ECBPi.setVisible(chbxConfig_OvrwrtTCP_ECBPi.isSelected());
			txtTCP_X_ECBPi.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_ECBPi.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_ECBPi.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_ECBPi.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_ECBPi.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_ECBPi.setText(contribution.getMODEL_ConfigTCPrz(false));
		} else if (contribution.getSelectGripper().equalsIgnoreCase("FXCB")) {
			chbxConfig_OvrwrtTCP_FXCB.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_FXCB.setVisible(chbxConfig_OvrwrtTCP_FXCB.isSelected());
			txtTCP_X_FXCB.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_FXCB.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_FXCB.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_FXCB.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_FXCB.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_FXCB.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("FQE")) {
			chbxConfig_OvrwrtTCP_FQE.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_FQE.setVisible(chbxConfig_OvrwrtTCP_FQE.isSelected());
			txtTCP_X_FQE.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_FQE.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_FQE.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_FQE.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_FQE.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_FQE.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("RECB")) {
			chbxConfig_OvrwrtTCP_RECB.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_RECB.setVisible(chbxConfig_OvrwrtTCP_RECB.isSelected());
			txtTCP_X_RECB.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_RECB.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_RECB.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_RECB.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_RECB.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_RECB.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("SCG-HSS")) {
			chbxConfig_OvrwrtTCP_SCGHSS.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_SCGHSS.setVisible(chbxConfig_OvrwrtTCP_SCGHSS.isSelected());
			
			txtTCP_X_SCGHSS.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_SCGHSS.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_SCGHSS.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_SCGHSS.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_SCGHSS.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_SCGHSS.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("SLG")) {
			chbxConfig_OvrwrtTCP_SLG.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_SLG.setVisible(chbxConfig_OvrwrtTCP_SLG.isSelected());
			txtTCP_X_SLG.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_SLG.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_SLG.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_SLG.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_SLG.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_SLG.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("SBPG")) {
			chbxConfig_OvrwrtTCP_SBPG.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_SBPG.setVisible(chbxConfig_OvrwrtTCP_SBPG.isSelected());
			txtTCP_X_SBPG.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_SBPG.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_SBPG.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_SBPG.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_SBPG.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_SBPG.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
		else if (contribution.getSelectGripper().equalsIgnoreCase("SGM")) {
			chbxConfig_OvrwrtTCP_SGM.setSelected(contribution.getChBx_OverwriteTCP());
			box_contentTCP_SGM.setVisible(chbxConfig_OvrwrtTCP_SGM.isSelected());
			txtTCP_X_SGM.setText(contribution.getMODEL_ConfigTCPx(false));
			txtTCP_Y_SGM.setText(contribution.getMODEL_ConfigTCPy(false));
			txtTCP_Z_SGM.setText(contribution.getMODEL_ConfigTCPz(false));

			txtTCP_RX_SGM.setText(contribution.getMODEL_ConfigTCPrx(false));
			txtTCP_RY_SGM.setText(contribution.getMODEL_ConfigTCPry(false));
			txtTCP_RZ_SGM.setText(contribution.getMODEL_ConfigTCPrz(false));
		}
	}
	
	public void update(SInstallationNodeContribution contribution) {
		sliderH1.setValue(contribution.SliderGetH1());
		sliderH2.setValue(contribution.SliderGetH2());
		sliderH1_manualMode.setValue(contribution.SliderGetH1());
		updateActBtnSuctionRelease(contribution);
		updateBtn_TURNING(contribution);
		updateBtn_Pins(contribution);
		update_GripperTCP(contribution);
		update_Tab(contribution);
	}
	private Component createSpacer(int vert) {
		return Box.createRigidArea(new Dimension(0, vert));
	}
	private Component createSpacerhor(int hor) {
		return Box.createRigidArea(new Dimension(hor, 0));
	}
	
	private Box createProdImage(String gripper) {
    	Box boxx = Box.createHorizontalBox();

		try {
	        BufferedImage myPicture;
	        if (gripper.equalsIgnoreCase("ECBPM/ ECBPMi")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SCHMALZ_ECBPM_PF_PGE-05632_004_240x180.png"));
	        }
	        else if (gripper.equalsIgnoreCase("FXCB")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SCHMALZ_FXCB-FMCB_PUG_PGE-05558_001_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("ECBPi")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SCHMALZ_ECBPi_PF_PGE-05463_001_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("ECBPMi Plus")) {
				myPicture=ImageIO.read(getClass().getResource("/img/ECBPMi-Plus_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("FQE")) {
				myPicture=ImageIO.read(getClass().getResource("/img/FQE_Familienbild_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("RECB")) {
				myPicture=ImageIO.read(getClass().getResource("/img/RECB_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("SCGHSS")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SCG_HSS_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("SLG")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SLG_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("SBPG")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SBPG_240x180.png"));
			}
	        else if (gripper.equalsIgnoreCase("SGM")) {
				myPicture=ImageIO.read(getClass().getResource("/img/SGM.png"));
			}
	        else {
	        	myPicture=ImageIO.read(getClass().getResource("/img/TodoImg_240x180.png"));	        	
	        }
		      JLabel picLabel = new JLabel(new ImageIcon( myPicture ));
		      boxx.add(picLabel);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	return boxx;
	}
	

	 public Box createLogo()
	   {
	           Box boxx = Box.createHorizontalBox();
	           try {
	           BufferedImage myPicture =ImageIO.read(getClass().getResource("/logo/SCHMALZ_Logo_blue_RGB_120x50.png"));
			      JLabel picLabel = new JLabel(new ImageIcon( myPicture ));
			      boxx.add(picLabel);
		   } catch (IOException e1) {
			e1.printStackTrace();
		}
	     
	          return boxx;
	   }

	
	public boolean bBtnFreedrive_enabled=false;
    
    
    
    private Box createECBPM_Btn_EnblFrdrv(SInstallationNodeContribution contribution, final JButton btnFrdrvEnbl, final String gripperName) {
    	Box boxEnblFrdrv = Box.createHorizontalBox();
    	boxEnblFrdrv.setAlignmentX(Component.LEFT_ALIGNMENT);
    	btnFrdrvEnbl.setPreferredSize(new Dimension(35, 35));
    	btnFrdrvEnbl.setMaximumSize(btnFrdrvEnbl.getPreferredSize());
    	boxEnblFrdrv.add(Box.createRigidArea(new Dimension(0, 0)));
    	btnFrdrvEnbl.setIcon(imgFreedIcon_Gray);
    	// Toggles the freedrive state and warns the user when it gets enabled
    	btnFrdrvEnbl.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(polyscopeVersionMajor == 3) {contribution.bFreedrvFctAvailable=true;}
				
				contribution.bFreedrvFctAvailable=true;
		    	if(contribution.bFreedrvFctAvailable) {
					if (bBtnFreedrive_enabled==true) {
						bBtnFreedrive_enabled=false;
						//Freedrive ist deaktiviert
						if(polyscopeVersionMajor == 3) {contribution.bFreedrvFctAvailable=false;}
						
					}else {
						// Freedrive ist aktiviert
						bBtnFreedrive_enabled=true;
						//Freedrive wurde aktiviert, also Warnung ausgeben:
						if(gripperName.equalsIgnoreCase("ECBPi")) {
							setWarningPopUp("<html><b>Press Flange Button to use Freedrive.<br><br><br>Be cautious while using freedrive!<br><br></b></html>", "Caution: Freedrive", gripperName);
						}
						else {
							setWarningPopUp("<html><b>Cover both buttons until LED lights blue.<br><br><br>Be cautious while using freedrive!<br><br></b></html>", "Caution: Freedrive", gripperName);
						}
					}
		    	}
		    	
				update_FreedriveIcon(contribution, gripperName);
			}
		});

    	JLabel text = new JLabel("Enable Freedrive Function ");
    	
    	boxEnblFrdrv.add(btnFrdrvEnbl);
    	boxEnblFrdrv.add(createHorizontalSpacing());
    	boxEnblFrdrv.add(text);
    	
		return boxEnblFrdrv;
    	
    }
	
}
