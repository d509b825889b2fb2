package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.BorderLayout;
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
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SInstallationNodeView implements SwingInstallationNodeView<SInstallationNodeContribution> {

	private final Style style;

	public JSlider sliderH1 = new JSlider();
	public JSlider sliderH1_manualMode = new JSlider();
	public JProgressBar pb_VacAct = new JProgressBar(0);
	public JLabel label_vacAct = new JLabel("0 mbar");
	public int polyscopeVersionMajor = 5;	//Please adjust to matching Polyscope major version

	/******************** Create Top Buttons (How to set H2...) ********************
	 * The "How to" info is placed in the upper left corner. You are able to switch
	 * between the signal type and the part present value instructions.*/

	//ECBPi:					NPN
	//ECBPM/ ECBPMi:			NPN
	//RECB:						PNP
	private Pair<Box> createBtn_HowToSetH2_Up(SInstallationNodeContribution contribution, String gripperName) {
		Box boxH2 = Box.createHorizontalBox();
		boxH2.setAlignmentX(Component.LEFT_ALIGNMENT);
		boxH2.add(Box.createRigidArea(new Dimension(0, 0)));
		
		Box boxNext = Box.createVerticalBox();
		boxNext.setAlignmentX(Component.LEFT_ALIGNMENT);

		// Icons for the unselected and the selected button
		ImageIcon imgOff = new ImageIcon(getClass().getResource("/img/about-gray.png"));
		ImageIcon imgBlack = new ImageIcon(getClass().getResource("/img/about-black.png"));

		// initial values
		final JButton btnHowToSetH2 = new JButton();
		btnHowToSetH2.setPreferredSize(new Dimension(35, 35));
		btnHowToSetH2.setMaximumSize(btnHowToSetH2.getPreferredSize());
		btnHowToSetH2.setIcon(imgBlack);
		final JButton btnHowToSetUp = new JButton();
		btnHowToSetUp.setPreferredSize(new Dimension(35, 35));
		btnHowToSetUp.setMaximumSize(btnHowToSetUp.getPreferredSize());
		btnHowToSetUp.setIcon(imgOff);
		
		Box boxxImg = Box.createHorizontalBox();
		final Box boxImg_Setup = Box.createHorizontalBox();
		final Box boxImg_H2 = Box.createHorizontalBox();
		final Box boxImg_H2_1 = Box.createHorizontalBox();
		final Box boxImg_H2_2 = Box.createHorizontalBox();
		
			
		if (gripperName.equalsIgnoreCase("ECBPi")) {	//ECBPi
			if (polyscopeVersionMajor >= 5) {
				try {
					BufferedImage myPictureSetup = ImageIO.read(getClass().getResource("/img/ECBPi_NPN_320x240.png"));
					JLabel picLabelSetup = new JLabel(new ImageIcon(myPictureSetup));
					boxImg_Setup.add(picLabelSetup);
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_320x240.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
					
					BufferedImage myPictureH2_1 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_2_320x240.png"));
					JLabel picLabelH2_1 = new JLabel(new ImageIcon(myPictureH2_1));
					boxImg_H2_1.add(picLabelH2_1);
					
					BufferedImage myPictureH2_2 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_3_320x240.png"));
					JLabel picLabelH2_2 = new JLabel(new ImageIcon(myPictureH2_2));
					boxImg_H2_2.add(picLabelH2_2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
			else {
				try {
					BufferedImage myPictureSetup = ImageIO.read(getClass().getResource("/img/ECBPi_NPN_240x180.png"));
					JLabel picLabelSetup = new JLabel(new ImageIcon(myPictureSetup));
					boxImg_Setup.add(picLabelSetup);
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_240x180.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
					
					BufferedImage myPictureH2_1 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_2_240x180.png"));
					JLabel picLabelH2_1 = new JLabel(new ImageIcon(myPictureH2_1));
					boxImg_H2_1.add(picLabelH2_1);
					
					BufferedImage myPictureH2_2 = ImageIO.read(getClass().getResource("/img/ECBPi_SP2_3_240x180.png"));
					JLabel picLabelH2_2 = new JLabel(new ImageIcon(myPictureH2_2));
					boxImg_H2_2.add(picLabelH2_2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
		}
		else if (gripperName.equals("ECBPM/ ECBPMi")) {	//ECBPM
			if (polyscopeVersionMajor >= 5) {
				try {
					BufferedImage myPictureSetup = ImageIO.read(getClass().getResource("/img/ECBPM_NPN_320x240.png"));
					JLabel picLabelSetup = new JLabel(new ImageIcon(myPictureSetup));
					boxImg_Setup.add(picLabelSetup);
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/ECBPM_SP2_320x240.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
			else {
				try {
					BufferedImage myPictureSetup = ImageIO.read(getClass().getResource("/img/ECBPM_NPN_240x180.png"));
					JLabel picLabelSetup = new JLabel(new ImageIcon(myPictureSetup));
					boxImg_Setup.add(picLabelSetup);
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/ECBPM_SP2_240x180.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
		}
		else if (gripperName.equals("FXCB")) {	//FXCB
			if (polyscopeVersionMajor >= 5) {
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/FXCB_SP2_320x240.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
			else {
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/FXCB_SP2_240x180.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
		}
		else if (gripperName.equals("RECB")) {	//RECB
			if (polyscopeVersionMajor >= 5) {
				try {
					
					BufferedImage myPictureSetup = ImageIO.read(getClass().getResource("/img/RECB_PNP_320x240.png"));
					JLabel picLabelSetup = new JLabel(new ImageIcon(myPictureSetup));
					boxImg_Setup.add(picLabelSetup);
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					BufferedImage myPictureH2 = ImageIO.read(getClass().getResource("/img/RECB_SP2_320x240.png"));
					JLabel picLabelH2 = new JLabel(new ImageIcon(myPictureH2));
					boxImg_H2.add(picLabelH2);
					
					BufferedImage myPictureH2_1 = ImageIO.read(getClass().getResource("/img/RECB_SP2_2_320x240.png"));
					JLabel picLabelH2_1 = new JLabel(new ImageIcon(myPictureH2_1));
					boxImg_H2_1.add(picLabelH2_1);
					
					BufferedImage myPictureH2_2 = ImageIO.read(getClass().getResource("/img/RECB_SP2_3_320x240.png"));
					JLabel picLabelH2_2 = new JLabel(new ImageIcon(myPictureH2_2));
					boxImg_H2_2.add(picLabelH2_2);
				} catch (IOException es) {
					es.printStackTrace();
				}
			}
		}

        JButton btnNext = new JButton("Next");
		
		btnHowToSetH2.addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent e) {
				if (!gripperName.equals("FXCB")) {
					btnHowToSetH2.setIcon(imgBlack);
					btnHowToSetUp.setIcon(imgOff);
					boxImg_Setup.setVisible(false);
					boxImg_H2.setVisible(true);
					boxImg_H2_1.setVisible(false);
					boxImg_H2_2.setVisible(false);
					if (gripperName.equals("ECBPM/ ECBPMi")) {
						btnNext.setVisible(false);
					}
					else {
						btnNext.setVisible(true);
					}
				}
			}
		});
		
		btnNext.addActionListener(new ActionListener() {
			Integer cntImg=0;
			public void actionPerformed(ActionEvent e) {
					cntImg++; if (cntImg>2) cntImg = 0;
					if (gripperName.equals("ECBPM/ ECBPMi")) {
						cntImg = 0;
					}
					if (cntImg == 0) {
						boxImg_H2.setVisible(true);
						boxImg_H2_1.setVisible(false);
						boxImg_H2_2.setVisible(false);
					}
					else if (cntImg == 1) {
						boxImg_H2.setVisible(false);
						boxImg_H2_1.setVisible(true);
						boxImg_H2_2.setVisible(false);
					}
					else if (cntImg == 2) {
						boxImg_H2.setVisible(false);
						boxImg_H2_1.setVisible(false);
						boxImg_H2_2.setVisible(true);
					  }
				}
		});
		
		if (polyscopeVersionMajor >= 5) {
			boxNext.add(createVerticalSpacing(195));
		}
		else {
			boxNext.add(createVerticalSpacing(155));
		}
		boxNext.add(btnNext);
		if (!gripperName.equals("FXCB")) {
			boxxImg.add(boxImg_Setup); 
		}
		boxxImg.add(boxImg_H2);
		boxxImg.add(boxImg_H2_1);
		boxxImg.add(boxImg_H2_2);
		boxxImg.add(boxNext);
		
		
		// First Button HowToSetH2
		JLabel textH2 = new JLabel("How to set Part Present Value");
		boxH2.add(btnHowToSetH2);
		boxH2.add(createHorizontalSpacing());
		boxH2.add(textH2);

		// Second Button HowToSetUp
		Box boxUp = Box.createHorizontalBox();
		boxUp.setAlignmentX(Component.LEFT_ALIGNMENT);
		boxUp.add(Box.createRigidArea(new Dimension(0, 0)));
		
		btnHowToSetUp.addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent e) {
				if (!gripperName.equals("FXCB")) {
					btnHowToSetH2.setIcon(imgOff);
					btnHowToSetUp.setIcon(imgBlack);
					boxImg_Setup.setVisible(true);
					boxImg_H2.setVisible(false);
					boxImg_H2_1.setVisible(false);
					boxImg_H2_2.setVisible(false);
					btnNext.setVisible(false);
				}
			}
		});
		
		JLabel textUp = new JLabel("How to set Signal Type NPN");
		if (gripperName.equals("RECB")) {
			textUp = new JLabel("How to set Signal Type PNP");
		}

		boxUp.add(btnHowToSetUp);
		boxUp.add(createHorizontalSpacing());
		boxUp.add(textUp);

		if (gripperName.equals("FXCB")) {
			boxImg_H2.setVisible(true);
			boxImg_Setup.setVisible(false);
			btnNext.setVisible(false);
			btnHowToSetH2.setIcon(imgBlack);
			boxImg_H2_1.setVisible(false);
			boxImg_H2_2.setVisible(false);
		}
		else {
			boxImg_H2.setVisible(true);
			boxImg_Setup.setVisible(false);
			if (gripperName.equals("ECBPM/ ECBPMi")) {
				btnNext.setVisible(false);
			}
			else {
				btnNext.setVisible(true);
			}
			btnHowToSetH2.setIcon(imgBlack);
			btnHowToSetUp.setIcon(imgOff);
			boxImg_H2_1.setVisible(false);
			boxImg_H2_2.setVisible(false);
		}
				
		// create Vertical Box and add the top buttons
		Box boxAll = Box.createVerticalBox();
		boxAll.setAlignmentX(Component.LEFT_ALIGNMENT);
		// First Row
		if (!gripperName.equals("FXCB")) {
			boxAll.add(boxUp);
		}
		boxAll.add(createVerticalSpacing(style.getVerticalSpacing()));
		// Second Row
		boxAll.add(boxH2);
		
		if (gripperName.equals("ECBPi")) {
			// Third Row: ECBPi
			Box boxHorFlngZimmer = Box.createHorizontalBox();
			JLabel txtFlngZimmer = new JLabel("Quick-Changer MATCH available");
			boxHorFlngZimmer.setAlignmentX(Component.LEFT_ALIGNMENT);
			boxHorFlngZimmer.add(Box.createRigidArea(new Dimension(0, 0)));
			boxHorFlngZimmer.add(
					createBtn_Info(
							contribution,
							"Please activate if MATCH \n" +
							"(with Quick-Changer) is used.    \n \n" +
							"Freedrive functionality is available  \n" +
							"with MATCH.   \n", 2));
			boxHorFlngZimmer.add(createHorizontalSpacing());
			boxHorFlngZimmer.add(txtFlngZimmer);
			boxHorFlngZimmer.add(createHorizontalSpacing());
			boxAll.add(createVerticalSpacing(style.getVerticalSpacing()));
			boxAll.add(boxHorFlngZimmer);
		}
		return new Pair<Box>(boxAll, boxxImg);
	}

	/******************** Slider parameter... ********************
	 * This method creates sliders for the configuration of H1 and H2.
	 * In addition, a label is assigned, which always displays the current value of
	 * the associated slider in mbar.*/
	public Box createSlider(final JSlider slider, int min, int max, final SInstallationNodeContribution contribution) {
		Box box = Box.createHorizontalBox();
		box.setAlignmentX(Component.LEFT_ALIGNMENT);
		slider.setMinimum(min);
		slider.setMaximum(max);

		final JLabel value = new JLabel();

		slider.setOrientation(JSlider.HORIZONTAL);
		if (slider.getName().equalsIgnoreCase("H1")) {
			slider.setPreferredSize(new Dimension(188, 40));
			value.setText(String.format("%03d", contribution.SliderGetH1() * 10) + " mbar");
		} else if (slider.getName().equalsIgnoreCase("H2")) {
			slider.setPreferredSize(new Dimension(188, 40));
			value.setText(String.format("%03d", contribution.SliderGetH2() * 10) + " mbar");
		} else {
			slider.setPreferredSize(new Dimension(188, 40));
			value.setText(String.format("%03d", contribution.SliderGetH1() * 10) + " mbar");
		}
		slider.setMaximumSize(slider.getPreferredSize());

		slider.setFont(slider.getFont().deriveFont(6));

		slider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {

				int newValue = slider.getValue();

				if (slider.getName().equalsIgnoreCase("H1")) {
					contribution.SliderSetH1(newValue);
					// Set value to H1_manualMode slider
					sliderH1_manualMode.setValue(contribution.SliderGetH1());
					value.setText(String.format("%03d", contribution.SliderGetH1() * 10) + " mbar");
				} else if (slider.getName().equalsIgnoreCase("H2")) {
					contribution.SliderSetH2(newValue);
					value.setText(String.format("%03d", contribution.SliderGetH2() * 10) + " mbar");
				} else if (slider.getName().equalsIgnoreCase("H1_manualMode")) {
					contribution.SliderSetH1(newValue);
					// Set value to H1 slider
					sliderH1.setValue(contribution.SliderGetH1());
					value.setText(String.format("%03d", contribution.SliderGetH1() * 10) + " mbar");
				}
			}
		});
		box.add(slider);
		box.add(value);
		return box;
	}

	/******************** Progress Bar Actual Vacuum... ********************
	 * The progress bar shows the vacuum in the installation at any given time.*/

	private Component createProgressBarVacAct(SInstallationNodeContribution contribution) {
		Box boxP = Box.createHorizontalBox();
		boxP.setAlignmentX(Component.LEFT_ALIGNMENT);

		pb_VacAct.setValue(0);
		pb_VacAct.setPreferredSize(new Dimension(160, 15));
		pb_VacAct.setMinimum(0);
		pb_VacAct.setMaximum(600);
		pb_VacAct.setMaximumSize(pb_VacAct.getPreferredSize());
		boxP.add(pb_VacAct, BorderLayout.NORTH);
		boxP.add(createSpacerhor(14));
		boxP.add(label_vacAct);

		return boxP;
	}

	/******************** Other ... ********************/
	public void setPbValue(JProgressBar pb, int value) {
		pb.setValue(value);
	}

	public void setSliderValue(JSlider slider, int value) {
			slider.setValue(value);
	}
}
